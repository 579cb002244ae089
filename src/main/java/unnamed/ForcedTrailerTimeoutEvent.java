package unnamed;

/**
 * Sent (as a user event) to the forced-trailer menu when its pop-up times out;
 * the menu then closes itself and the pop-up menus.
 */
public class ForcedTrailerTimeoutEvent implements Marker {
}
