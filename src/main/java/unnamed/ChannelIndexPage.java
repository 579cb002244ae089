/*
 * Builds one menu screen's widget tree in a single init call and reports the screen's registry id
 * through getId. init fills a container with five group buttons, a paged list with twenty scene
 * buttons and two arrow buttons, then attaches each of the four parts to this screen in that
 * order. Every image comes from ResourceHelper.findResource by a fixed key, so a renamed asset key
 * has to be changed here as well. The class declares no fields of its own; every widget is held in
 * a local and handed to add.
 */
package unnamed;

public class ChannelIndexPage extends BaseScreen {

  /**
   * Builds and attaches all widgets in one pass inside a single try. Each part calls this.add only
   * at the end of its own block, so an exception partway through leaves earlier parts attached and
   * later ones missing. For example, a failure while building scene_7 leaves episodeGroups
   * attached but no scenesList and no arrows. Nothing here checks for or removes children from an
   * earlier call, so calling init twice adds a second set.
   */
  public void init() {
    try {
      {
        // The container is filled first and added to the screen only at the end of this block, so
        // a failure in any of the five group blocks leaves none of them on the screen.
        Container2 epidoseGroups = new Container2("episodeGroups", 88, 269);
        {
          // Each group block follows the same key pattern with a two-digit, 1-based index: block k
          // (0-based) reads the ch_index_0 keys with k+1, so grp0 uses 01 and grp4 uses 05, each
          // with a _nor, _sel and _ind variant.
          Image2 grp0 = ResourceHelper.findResource("ch_index_01_nor_bt2020_hdr");
          Image2 grp0Sel = ResourceHelper.findResource("ch_index_01_sel_bt2020_hdr");
          // This slot is looked up with the same sel key as the line above, through a separate
          // findResource call.
          Image2 grp0HighlightSel =
              ResourceHelper.findResource("ch_index_01_sel_bt2020_hdr");
          Image2 grp0Ind = ResourceHelper.findResource("ch_index_01_ind_bt2020_hdr");
          // The button ids run group_1 to group_5 while the local names run group0 to group4. Of
          // the two numeric arguments, the first changes per group (60, 64, 73, 85, 88) and the
          // second stays 29 for all five.
          Button group0 = new Button("group_1", 60, 29, grp0, grp0Sel, grp0HighlightSel, grp0Ind);
          // Registers a second image set under the name activateSkin. Only its second image uses
          // the sel_ind key; the other three repeat the ind key that the constructor already
          // received as its fourth image.
          group0.setSkin("activateSkin",
              ResourceHelper.findResource("ch_index_01_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_01_sel_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_01_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_01_ind_bt2020_hdr"));
          // Groups enter the container one per block, in the order group_1 through group_5.
          epidoseGroups.add(group0);
        }
        {
          Image2 grp1 = ResourceHelper.findResource("ch_index_02_nor_bt2020_hdr");
          Image2 grp1Sel = ResourceHelper.findResource("ch_index_02_sel_bt2020_hdr");
          Image2 grp1HighlightSel =
              ResourceHelper.findResource("ch_index_02_sel_bt2020_hdr");
          Image2 grp1Ind = ResourceHelper.findResource("ch_index_02_ind_bt2020_hdr");
          Button group1 = new Button("group_2", 64, 29, grp1, grp1Sel, grp1HighlightSel, grp1Ind);
          group1.setSkin("activateSkin",
              ResourceHelper.findResource("ch_index_02_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_02_sel_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_02_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_02_ind_bt2020_hdr"));
          epidoseGroups.add(group1);
        }
        {
          Image2 grp2 = ResourceHelper.findResource("ch_index_03_nor_bt2020_hdr");
          Image2 grp2Sel = ResourceHelper.findResource("ch_index_03_sel_bt2020_hdr");
          Image2 grp2HighlightSel =
              ResourceHelper.findResource("ch_index_03_sel_bt2020_hdr");
          Image2 grp2Ind = ResourceHelper.findResource("ch_index_03_ind_bt2020_hdr");
          Button group2 = new Button("group_3", 73, 29, grp2, grp2Sel, grp2HighlightSel, grp2Ind);
          group2.setSkin("activateSkin",
              ResourceHelper.findResource("ch_index_03_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_03_sel_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_03_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_03_ind_bt2020_hdr"));
          epidoseGroups.add(group2);
        }
        {
          Image2 grp3 = ResourceHelper.findResource("ch_index_04_nor_bt2020_hdr");
          Image2 grp3Sel = ResourceHelper.findResource("ch_index_04_sel_bt2020_hdr");
          Image2 grp3HighlightSel =
              ResourceHelper.findResource("ch_index_04_sel_bt2020_hdr");
          Image2 grp3Ind = ResourceHelper.findResource("ch_index_04_ind_bt2020_hdr");
          Button group3 = new Button("group_4", 85, 29, grp3, grp3Sel, grp3HighlightSel, grp3Ind);
          group3.setSkin("activateSkin",
              ResourceHelper.findResource("ch_index_04_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_04_sel_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_04_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_04_ind_bt2020_hdr"));
          epidoseGroups.add(group3);
        }
        {
          Image2 grp4 = ResourceHelper.findResource("ch_index_05_nor_bt2020_hdr");
          Image2 grp4Sel = ResourceHelper.findResource("ch_index_05_sel_bt2020_hdr");
          Image2 grp4HighlightSel =
              ResourceHelper.findResource("ch_index_05_sel_bt2020_hdr");
          Image2 grp4Ind = ResourceHelper.findResource("ch_index_05_ind_bt2020_hdr");
          // This is the last group block; after it the container holds five buttons in the order
          // they were added.
          Button group4 = new Button("group_5", 88, 29, grp4, grp4Sel, grp4HighlightSel, grp4Ind);
          group4.setSkin("activateSkin",
              ResourceHelper.findResource("ch_index_05_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_05_sel_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_05_ind_bt2020_hdr"),
              ResourceHelper.findResource("ch_index_05_ind_bt2020_hdr"));
          epidoseGroups.add(group4);
        }
        // The container is attached before the scene list is built, so it stays on the screen even
        // if a later step in init fails.
        this.add(epidoseGroups);
      }
      {
        // The 315 here matches the width of every scene button below. The ColumnLayout and
        // PagedFlipLayout objects are created inline and are not kept anywhere else in this class.
        FeatureList scenesList = new FeatureList("scenesList", 315, 767,
            new ColumnLayout(20), new PagedFlipLayout(0.0F, true));
        {
          // Scene block n (0-based) uses the ch_ key with n+1 written as two digits and the id
          // scene_ with n+1, so btnImage9 reads ch_10 and becomes scene_10. Twenty blocks give
          // scene_1 through scene_20.
          Image2 btnImage0 = ResourceHelper.findResource("ch_01_bt2020_hdr");
          // The layer group is given the same 315 by 179 size as the button it is passed to.
          LayerGroup render0 = new LayerGroup(315, 179);
          // Layers are added with the scene's own image first and the shared ch_sel image second.
          // Layer names for block n are new_Layer_ with 3n+1 and 3n+2: block 0 gives 1 and 2, and
          // block 19 gives 58 and 59, so every third number is skipped here.
          render0.addLayer("new_Layer_1", ResourceHelper.findResource("ch_01_bt2020_hdr"));
          // The same ch_sel key is looked up once per scene, twenty times in all.
          render0.addLayer("new_Layer_2", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          // The plain image and the first layer both come from the same ch_NN key; the layered
          // render also carries the shared ch_sel image.
          Button btn0 = new Button("scene_1", 315, 179, btnImage0, render0);
          // Buttons join the list in scene order, and the list is attached to the screen only
          // after all twenty blocks have run.
          scenesList.add(btn0);
        }
        {
          Image2 btnImage1 = ResourceHelper.findResource("ch_02_bt2020_hdr");
          LayerGroup render1 = new LayerGroup(315, 179);
          render1.addLayer("new_Layer_4", ResourceHelper.findResource("ch_02_bt2020_hdr"));
          render1.addLayer("new_Layer_5", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn1 = new Button("scene_2", 315, 179, btnImage1, render1);
          scenesList.add(btn1);
        }
        {
          Image2 btnImage2 = ResourceHelper.findResource("ch_03_bt2020_hdr");
          LayerGroup render2 = new LayerGroup(315, 179);
          render2.addLayer("new_Layer_7", ResourceHelper.findResource("ch_03_bt2020_hdr"));
          render2.addLayer("new_Layer_8", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn2 = new Button("scene_3", 315, 179, btnImage2, render2);
          scenesList.add(btn2);
        }
        {
          Image2 btnImage3 = ResourceHelper.findResource("ch_04_bt2020_hdr");
          LayerGroup render3 = new LayerGroup(315, 179);
          render3.addLayer("new_Layer_10", ResourceHelper.findResource("ch_04_bt2020_hdr"));
          render3.addLayer("new_Layer_11", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn3 = new Button("scene_4", 315, 179, btnImage3, render3);
          scenesList.add(btn3);
        }
        {
          Image2 btnImage4 = ResourceHelper.findResource("ch_05_bt2020_hdr");
          LayerGroup render4 = new LayerGroup(315, 179);
          render4.addLayer("new_Layer_13", ResourceHelper.findResource("ch_05_bt2020_hdr"));
          render4.addLayer("new_Layer_14", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn4 = new Button("scene_5", 315, 179, btnImage4, render4);
          scenesList.add(btn4);
        }
        {
          Image2 btnImage5 = ResourceHelper.findResource("ch_06_bt2020_hdr");
          LayerGroup render5 = new LayerGroup(315, 179);
          render5.addLayer("new_Layer_16", ResourceHelper.findResource("ch_06_bt2020_hdr"));
          render5.addLayer("new_Layer_17", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn5 = new Button("scene_6", 315, 179, btnImage5, render5);
          scenesList.add(btn5);
        }
        {
          Image2 btnImage6 = ResourceHelper.findResource("ch_07_bt2020_hdr");
          LayerGroup render6 = new LayerGroup(315, 179);
          render6.addLayer("new_Layer_19", ResourceHelper.findResource("ch_07_bt2020_hdr"));
          render6.addLayer("new_Layer_20", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn6 = new Button("scene_7", 315, 179, btnImage6, render6);
          scenesList.add(btn6);
        }
        {
          Image2 btnImage7 = ResourceHelper.findResource("ch_08_bt2020_hdr");
          LayerGroup render7 = new LayerGroup(315, 179);
          render7.addLayer("new_Layer_22", ResourceHelper.findResource("ch_08_bt2020_hdr"));
          render7.addLayer("new_Layer_23", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn7 = new Button("scene_8", 315, 179, btnImage7, render7);
          scenesList.add(btn7);
        }
        {
          Image2 btnImage8 = ResourceHelper.findResource("ch_09_bt2020_hdr");
          LayerGroup render8 = new LayerGroup(315, 179);
          render8.addLayer("new_Layer_25", ResourceHelper.findResource("ch_09_bt2020_hdr"));
          render8.addLayer("new_Layer_26", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn8 = new Button("scene_9", 315, 179, btnImage8, render8);
          scenesList.add(btn8);
        }
        {
          Image2 btnImage9 = ResourceHelper.findResource("ch_10_bt2020_hdr");
          LayerGroup render9 = new LayerGroup(315, 179);
          render9.addLayer("new_Layer_28", ResourceHelper.findResource("ch_10_bt2020_hdr"));
          render9.addLayer("new_Layer_29", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn9 = new Button("scene_10", 315, 179, btnImage9, render9);
          scenesList.add(btn9);
        }
        {
          Image2 btnImage10 = ResourceHelper.findResource("ch_11_bt2020_hdr");
          LayerGroup render10 = new LayerGroup(315, 179);
          render10.addLayer("new_Layer_31", ResourceHelper.findResource("ch_11_bt2020_hdr"));
          render10.addLayer("new_Layer_32", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn10 = new Button("scene_11", 315, 179, btnImage10, render10);
          scenesList.add(btn10);
        }
        {
          Image2 btnImage11 = ResourceHelper.findResource("ch_12_bt2020_hdr");
          LayerGroup render11 = new LayerGroup(315, 179);
          render11.addLayer("new_Layer_34", ResourceHelper.findResource("ch_12_bt2020_hdr"));
          render11.addLayer("new_Layer_35", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn11 = new Button("scene_12", 315, 179, btnImage11, render11);
          scenesList.add(btn11);
        }
        {
          Image2 btnImage12 = ResourceHelper.findResource("ch_13_bt2020_hdr");
          LayerGroup render12 = new LayerGroup(315, 179);
          render12.addLayer("new_Layer_37", ResourceHelper.findResource("ch_13_bt2020_hdr"));
          render12.addLayer("new_Layer_38", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn12 = new Button("scene_13", 315, 179, btnImage12, render12);
          scenesList.add(btn12);
        }
        {
          Image2 btnImage13 = ResourceHelper.findResource("ch_14_bt2020_hdr");
          LayerGroup render13 = new LayerGroup(315, 179);
          render13.addLayer("new_Layer_40", ResourceHelper.findResource("ch_14_bt2020_hdr"));
          render13.addLayer("new_Layer_41", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn13 = new Button("scene_14", 315, 179, btnImage13, render13);
          scenesList.add(btn13);
        }
        {
          Image2 btnImage14 = ResourceHelper.findResource("ch_15_bt2020_hdr");
          LayerGroup render14 = new LayerGroup(315, 179);
          render14.addLayer("new_Layer_43", ResourceHelper.findResource("ch_15_bt2020_hdr"));
          render14.addLayer("new_Layer_44", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn14 = new Button("scene_15", 315, 179, btnImage14, render14);
          scenesList.add(btn14);
        }
        {
          Image2 btnImage15 = ResourceHelper.findResource("ch_16_bt2020_hdr");
          LayerGroup render15 = new LayerGroup(315, 179);
          render15.addLayer("new_Layer_46", ResourceHelper.findResource("ch_16_bt2020_hdr"));
          render15.addLayer("new_Layer_47", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn15 = new Button("scene_16", 315, 179, btnImage15, render15);
          scenesList.add(btn15);
        }
        {
          Image2 btnImage16 = ResourceHelper.findResource("ch_17_bt2020_hdr");
          LayerGroup render16 = new LayerGroup(315, 179);
          render16.addLayer("new_Layer_49", ResourceHelper.findResource("ch_17_bt2020_hdr"));
          render16.addLayer("new_Layer_50", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn16 = new Button("scene_17", 315, 179, btnImage16, render16);
          scenesList.add(btn16);
        }
        {
          Image2 btnImage17 = ResourceHelper.findResource("ch_18_bt2020_hdr");
          LayerGroup render17 = new LayerGroup(315, 179);
          render17.addLayer("new_Layer_52", ResourceHelper.findResource("ch_18_bt2020_hdr"));
          render17.addLayer("new_Layer_53", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn17 = new Button("scene_18", 315, 179, btnImage17, render17);
          scenesList.add(btn17);
        }
        {
          Image2 btnImage18 = ResourceHelper.findResource("ch_19_bt2020_hdr");
          LayerGroup render18 = new LayerGroup(315, 179);
          render18.addLayer("new_Layer_55", ResourceHelper.findResource("ch_19_bt2020_hdr"));
          render18.addLayer("new_Layer_56", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn18 = new Button("scene_19", 315, 179, btnImage18, render18);
          scenesList.add(btn18);
        }
        {
          Image2 btnImage19 = ResourceHelper.findResource("ch_20_bt2020_hdr");
          LayerGroup render19 = new LayerGroup(315, 179);
          render19.addLayer("new_Layer_58", ResourceHelper.findResource("ch_20_bt2020_hdr"));
          render19.addLayer("new_Layer_59", ResourceHelper.findResource("ch_sel_bt2020_hdr"));
          Button btn19 = new Button("scene_20", 315, 179, btnImage19, render19);
          scenesList.add(btn19);
        }
        // The scene list is attached after the groups container and before both arrows.
        this.add(scenesList);
      }
      {
        // Each arrow sits in its own brace block so that both can reuse the local name btn. The
        // two arrows share the size arguments 17 and 15 and differ only in id and image key.
        Image2 arrowUp = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
        ArrowButton btn = new ArrowButton("ss_prev_arrow", 17, 15, arrowUp);
        this.add(btn);
      }
      {
        // ss_next_arrow is the last widget added, so any exception earlier in init leaves it out.
        Image2 arrowDown = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
        ArrowButton btn = new ArrowButton("ss_next_arrow", 17, 15, arrowDown);
        this.add(btn);
      }
    } catch (Exception e) {
      // The exception is printed and swallowed. init returns normally with whatever was attached
      // so far, and callers get no signal that the screen is incomplete.
      e.printStackTrace();
    }
  }

  /**
   * Returns the shared constant from MenuRegistry rather than a literal, so this screen's id
   * changes only when that constant changes.
   */
  public String getId() {
    return MenuRegistry.channelIndexMenu;
  }
}
