// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Makes each scene in its own window (java.awt.Frame) sized as the part of a 1920x1080 screen
// the template asks for; it needs a display (an X server such as Xvfb).
package org.havi.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;

public class HSceneFactory {
    private static final int SCREEN_WIDTH = 1920;
    private static final int SCREEN_HEIGHT = 1080;

    private static final HSceneFactory instance = new HSceneFactory();

    private HSceneFactory() {
    }

    public static HSceneFactory getInstance() {
        return instance;
    }

    public HScene getBestScene(HSceneTemplate template) {
        float w = 1.0f;
        float h = 1.0f;
        float x = 0.0f;
        float y = 0.0f;
        Object size = template.getPreferenceObject(HSceneTemplate.SCENE_SCREEN_DIMENSION);
        if (size instanceof HScreenDimension) {
            w = ((HScreenDimension) size).width;
            h = ((HScreenDimension) size).height;
        }
        Object location = template.getPreferenceObject(HSceneTemplate.SCENE_SCREEN_LOCATION);
        if (location instanceof HScreenPoint) {
            x = ((HScreenPoint) location).x;
            y = ((HScreenPoint) location).y;
        }

        Frame frame = new Frame("BD-J");
        frame.setLayout(new BorderLayout());
        frame.setBackground(Color.black);
        frame.setResizable(false);
        HScene scene = new HScene(frame);
        scene.setPreferredSize(new Dimension(Math.round(w * SCREEN_WIDTH), Math.round(h * SCREEN_HEIGHT)));
        frame.add(scene, BorderLayout.CENTER);
        frame.pack();
        frame.setLocation(Math.round(x * SCREEN_WIDTH), Math.round(y * SCREEN_HEIGHT));
        return scene;
    }
}
