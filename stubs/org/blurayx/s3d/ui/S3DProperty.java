// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.s3d.ui;

public final class S3DProperty {
    public static final S3DProperty ONE_PLANE = new S3DProperty("ONE_PLANE");
    public static final S3DProperty TWO_PLANES = new S3DProperty("TWO_PLANES");

    private final String name;

    private S3DProperty(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
