package unnamed;

public class VamSandbox {
  private static VamSandbox instance = null;

  public static VamSandbox getInstance() {
    if (instance == null) {
      instance = new VamSandbox();
    }
    return instance;
  }

  /**
   * Saves the resume state, writes the VAM playlist ids into GPRs,
   * reports analytics and starts title 200.
   */
  public void enterVamSandbox(String vamRes, String partyModeName) {
    DeviceInfo.getInstance().setGPR(551, 0L);
    Logger.log("VAM ID: " + Clock.getVamPlaylistId(), 99);
    Logger.log("VAM TIME: " + Clock.getVamTime(), 99);

    ResumeStateStore.saveResumeState();

    setGprForResource(vamRes, 613, 610, 611, 612);
    setGprForResource(partyModeName, 605, 606, 607, 608);

    Playlist partyModeRes = FeatureHelper.findResource("Dub_PartyMode");
    if (partyModeRes != null) {
      Clock.setGPR(614, 1);
      Clock.setGPR(615, partyModeRes.getId());
    } else {
      Clock.setGPR(614, 0);
      Clock.setGPR(615, 0);
    }

    Clock.setGPR(604, 1);
    FeatureHelper.sendBdLiveStopAnalytics((String) null, FeatureHelper.findResource(partyModeName),
        (SubtitleStream) null);
    PlaylistRegistry.getInstance().playTitle(200, false);
  }

  /**
   * Checks if the player is returning from a VAM sandbox.
   *
   * @return true if the sandbox flag is set (GPR 604 == 1)
   */
  public static boolean isReturningFromSandbox() {
    boolean wasRunning = Clock.getGPR(604) == 1;

    if (wasRunning) {
      Logger.log("Returning from sandbox and VAM pl is " + Clock.getVamPlaylistId(), 99);
    }

    return wasRunning;
  }

  /**
   * Clears the sandbox return flag by setting GPR 604 to 0.
   */
  public static void clearSandboxFlag() {
    Clock.setGPR(604, 0);
  }

  /**
   * Looks up a resource by name and writes its numeric ID to the first GPR.
   * If the resource is not found, writes 0 to it. The other GPR numbers
   * are not used.
   *
   * @param resourceName the name of the resource to look up
   * @param nameIdGpr    GPR that receives the resource ID
   * @param id0Gpr       not used
   * @param id1Gpr       not used
   * @param id2Gpr       not used
   */
  private void setGprForResource(String resourceName, int nameIdGpr, int id0Gpr, int id1Gpr, int id2Gpr) {
    Playlist resource = FeatureHelper.findResource(resourceName);
    if (resource != null) {
      Clock.setGPR(nameIdGpr, resource.getId());
    } else {
      Clock.setGPR(nameIdGpr, 0);
    }
  }

  /**
   * Clears the VAM playlist id and time when the party mode playlist
   * is the current VAM playlist.
   */
  public void resetPartyMode() {
    Playlist partyModeResource = FeatureHelper.findResource("FP_PartyMode");
    if (partyModeResource != null && partyModeResource.getId() == Clock.getVamPlaylistId()) {
      Clock.setVamPlaylistId((short) 0);
      Clock.setVamTime(0L);
    }
  }
}
