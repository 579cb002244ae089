/*
 * Shows an OK screen whose button matches the chosen language and region. ok4k_onInit picks the
 * two codes from the menu settings or the device, then shows and selects the children of the "ok"
 * container whose ids match them, with a fallback button when none does. Pressing Enter while the
 * presentation has focus runs okButtonPressed on the last visible child, which plays
 * doActivationEffect and then advances the StateMachine.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class OkButtonMenu extends BaseMenu
{

   protected void onInit(Object inEvent, Object inPayload)
   {
      super.onInit(inEvent, inPayload);
   }

   public void ok4k_onInit(Object inEvent, Object inPayload)
   {
      // Both codes come from the menu settings when languageOverride is set or trailerMode is 2;
      // otherwise the language is the device language with a "_" prefix, and the region is derived
      // from it without the underscore.
      String languageCode = TrackLanguageManager.languageOverride || BingeMenuHelper.trailerMode == 2 ?
                                              AppSettings.currentMenuLanguage :
                                              "_"+DeviceInfo.getInstance().getLanguage();
      String regionCode = TrackLanguageManager.languageOverride || BingeMenuHelper.trailerMode == 2 ?
                                              AppSettings.currentMenuRegion :
                                              BingeMenuHelper.getRegionCode(languageCode.substring(1), TrackLanguageManager.getRegionType() == 1);
      // in trailer mode 1 every language except Spanish and French falls back to English
      if (!TrackLanguageManager.languageOverride && BingeMenuHelper.trailerMode == 1 && !languageCode.equals("_spa") && !languageCode.equals("_fra")) {
	      // The region code is not recomputed here, so the English button is matched with the
	      // region found for the original language.
	      languageCode = "_eng";
      }
      
      // Forced region codes apply only when the project language list is null or has fewer than
      // two entries; the DOM flag wins over INT because it is checked first.
      if(AppSettings.projectsLanguages == null || AppSettings.projectsLanguages.size() < 2)
      {
	      if(languageCode.indexOf("_fra") >= 0) //only FRA language configuration has PF/CF differentiation
	      {
	    	  if (ProjectConfig.FORCE_DOM_REGIONCODE_FRA)
	    		  regionCode = "CF";
	    	  else if (ProjectConfig.FORCE_INT_REGIONCODE_FRA)
	    		  regionCode = "PF";
	      }
	      
	      if(languageCode.indexOf("_spa") >= 0) //only SPA language configuration has LS/CS differentiation
	      {
	    	  if (ProjectConfig.FORCE_DOM_REGIONCODE_SPA)
	    		  regionCode = "LS";
	    	  else if (ProjectConfig.FORCE_INT_REGIONCODE_SPA)
	    		  regionCode = "CS";
	      }
      }
      Container2 okButtonContainer = (Container2)this.presentation.findControl("ok");
      
      // select buttons corresponding to language
      boolean anyButtonVisible = false;
      for (int i = 0; i < okButtonContainer.getChildren().size(); i++)
      {
         Control2 ctrl = okButtonContainer.getChild(i);
         
         // A child matches on the bare language id or on language plus region, e.g. "_fra" and
         // "CF" match "oKExtendedButton_fra" or "oKExtendedButton_fra_CF". Each match is selected
         // in turn, so the last one stays selected, and all other children are hidden.
         if (ctrl.getId().equals("oKExtendedButton" + languageCode)
               || ctrl.getId().equals("oKExtendedButton" + languageCode + "_" + regionCode))
         {
            anyButtonVisible = true;
            ctrl.setVisible(true);
            okButtonContainer.select(ctrl);
         }
         else
            ctrl.setVisible(false);
      }
      // With no match, the "oKExtendedButton" control, found through the presentation rather than
      // the container, is shown and selected.
      if (!anyButtonVisible) {
    	  Control2 ctrl = this.presentation.findControl("oKExtendedButton");
          ctrl.setVisible(true);
          okButtonContainer.select(ctrl);
      }
   }

   public void okButtonPressed(Object inEvent)
   {
      // Flashes twice on layer 0 and restores the source layer; the effect blocks, so advance runs
      // only after it finishes.
      doActivationEffect((Button)inEvent, 2, false, 0);
      StateMachine.getInstance().advance();
   }

   public void ok4k_onKeyPressed(Object inSource, Object inKeyEvent)
   {
      this.onKeyPressed(inSource, inKeyEvent);
   }

   protected void onKeyPressed(Object inSource, Object inKeyEvent)
   {
      Container2 okButtonContainer = (Container2)this.presentation.findControl("ok");
      Button activeCtrl = null;
      // The loop keeps overwriting activeCtrl, so the last visible child wins, and with none
      // visible null is passed on Enter.
      for (int i=0; i< okButtonContainer.getChildren().size();i++)
         if (okButtonContainer.getChild(i).isVisible())
               activeCtrl = (Button) okButtonContainer.getChild(i);
      
      if (this.presentation.hasFocus())         
      {
         // Only Enter is handled, and only while the presentation has focus; other keys are
         // ignored.
         switch (((KeyEvent)inKeyEvent).getKeyCode())
         {
            case KeyEvent.VK_ENTER:
            {
               okButtonPressed(activeCtrl);
               break;
            }
         }
      }
   }
   
   /**
    * Picks the layer to flash. For a LayerGroup, -1 means the last layer and any other value is an
    * index, descending into the first sub-layer of a nested group; a plain layer is used as is and
    * targetLayer is ignored.
    */
   public static void doActivationEffect(Button ctrl, int repeat, boolean keepHidden, int targetLayer)
   {
      // mimic a button behaviour, visited/active
      Sprite layer = null;
      // Find the layer of the button: the last one for -1, otherwise the one at targetLayer
      // (the first sub-layer if that is a group)
      if (ctrl.getLayer() instanceof LayerGroup)
      {
         LayerGroup buttonLayers = (LayerGroup) ctrl.getLayer();
         if (targetLayer == -1)
         {
            layer = (Sprite) buttonLayers.getLayers().getLast();
         }
         else
         {
            layer = (Sprite) buttonLayers.getLayers().get(targetLayer);
            if (layer instanceof LayerGroup)
            {
               layer = (Sprite) ((LayerGroup)layer).getLayers().getFirst();
            }
         }
      }
      else
         layer = ctrl.getLayer();

      // Clone the call button layer
      Sprite visitedButtonCtrl = null;
      try
      {
         // If cloning fails, the stack trace is printed and the effect is skipped, leaving the
         // source layer untouched.
         visitedButtonCtrl = (Sprite)layer.clone();
      }
      catch (CloneNotSupportedException cnse)
      {
         cnse.printStackTrace();
      }
      if (visitedButtonCtrl != null)
      {
         int x = visitedButtonCtrl.getX();
         int y = visitedButtonCtrl.getY();
         ArrowButton visitedButton = new ArrowButton("activeLayer", visitedButtonCtrl.getWidth(), visitedButtonCtrl.getHeight(), visitedButtonCtrl);
         visitedButton.moveTo(x, y);
         // The overlay takes the clone's position and the clone moves to 0,0, so its coordinates
         // become relative to the overlay.
         visitedButtonCtrl.setLocation(0, 0);
         visitedButton.addTo(Renderer.getInstance());
         
         //hide the source button
         layer.setAlpha(0.0f);
         
         //show the new active button
         visitedButton.setAlpha(0.5f);
         visitedButton.setAlpha(1.0f);

         // if the repeat parameter is > 2 then speed up this animation
         int delay = 150;
         // Total blocking time is repeat × 2 × delay: repeat 2 gives 2×2×150 = 600 ms, and repeat
         // 3 gives 3×2×100 = 600 ms.
         if (repeat > 2)
            delay = 100;
         
         // flashing effect (active/visited)
         for (int i = 0; i < repeat; i++)
         {                  
            visitedButton.setAlpha(0.5f);
            Renderer.getInstance().repaint();    
            Delay.pause(delay);
            visitedButton.setAlpha(1f);
            Renderer.getInstance().repaint();   
            Delay.pause(delay);
         }
         
         // remove the active button after the effect
         visitedButton.removeFrom(Renderer.getInstance());
         
         // restore source button visibility
         if (!keepHidden)
          layer.setAlpha(1.0f);
      }
   }
   
   protected Container2 getMainContainer()
   {
      // The "ok" control is cast to FeatureList here, while ok4k_onInit and onKeyPressed look it
      // up as a Container2.
      return (FeatureList)this.presentation.findControl("ok");
   }

   protected void GenerateControlsInfo()
   {
   }
}
