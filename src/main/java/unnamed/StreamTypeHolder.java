/*
 * Marker implementation holding one stream type string, set at construction and read through
 * getStreamType.
 */
package unnamed;

public class StreamTypeHolder implements Marker {
    
    protected String streamType;

    public StreamTypeHolder(String streamType) {
        this.streamType = streamType;
    }


    public String getStreamType()
    {
        return streamType;
    }

}
