package unnamed;

/**
 * The controller of a screen (its menu): EventDispatcher calls its public
 * "<id>_<event>(Object, Object)" handlers by reflection.
 */
public interface EventController {
}
