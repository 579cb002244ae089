/*
 * Builds a playback sequence for the current audio stream's language and region through a
 * prefix-based feature lookup, with a fallback for the DM region. The next state it reports is
 * whatever name was last stored through SetPreviousState.
 */
package unnamed;

import java.util.ArrayList;

public class DubPlaybackState extends DubPlaylistState {

    protected String prefix = "Dub_";
    protected String previous_state = null;

    public DubPlaybackState(String featurePlaylistName) {
        super(featurePlaylistName);
    }

    public void SetPrefix(String prefixcustom)
    {
        prefix = prefixcustom;
    }

    protected void buildSequence(PlaybackState parentState) {
        playlistSequence = new ArrayList();
        String audioLang = null;
        AudioStream currAudioStream = this.getCurrentAudioStream(parentState);
        if(currAudioStream != null)
        {
            audioLang = currAudioStream.language;
            String regionLang = currAudioStream.streamLanguageRegion;

            // If the direct lookup adds nothing and the region is DM, the language's two
            // alternative region codes are tried.
            if(!addPLtoSequence(FeatureHelper.findFeatureResource(prefix, audioLang, regionLang, (String)null)) && regionLang.equals("DM")) {
                //try another region.
                Playlist pEU = FeatureHelper.findFeatureResource(prefix, audioLang, BingeMenuHelper.getRegionCode(audioLang, true), (String)null);
                Playlist pLA = FeatureHelper.findFeatureResource(prefix, audioLang, BingeMenuHelper.getRegionCode(audioLang, false), (String)null);

                // A fallback is added only when exactly one of the two is found; if both or
                // neither are found, nothing is added.
                if(pEU == null && pLA != null) {
                    addPLtoSequence(pLA);
                } else if(pLA == null && pEU != null) {
                    addPLtoSequence(pEU);
                }
            }
        }
        sequenceIndex = 0;
    }

    protected void buildSequence(){
        // Uses the state machine's "VAM" state as the parent.
        buildSequence(StateMachine.getInstance().getState("VAM"));
    }

    public String getPreferredNextState() {
        return previous_state;

    }

    public void SetPreviousState(String prevName)
    {
        previous_state = prevName;
    }
}
