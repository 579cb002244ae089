/*
 * Keeps a menu's commentary rows in step with the commentary audio state reported by
 * TrackLanguageManager. Each row is a CommentaryLayout with an on and an off toggle. onInit
 * collects the rows from the main FeatureList, then applies the current state with
 * selectCommentaryButton and sets each row's highlight with initCommentaryButtonOpacity. An OK
 * press goes to commentary_onOK, which asks isCommentaryHasAction whether anything changes, flips
 * the toggles, records activatedButtonID and then moves the state machine to MAIN_FEATURE. Key
 * moves pass through navigateToControl, which steps focus between a row's two toggles, pulses the
 * scroll arrows and wraps paging. The menu's background is shown, hidden and faded relative to any
 * enclosing commentary menus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Abstract: concrete menus extend it and route their lifecycle and key callbacks here, and the
 * commentary state in the fields below is rebuilt on each onInit.
 */
public abstract class CommentaryMenuController extends BaseMenu {

	/**
	 * Background of this menu; hidden while a parent commentary menu shows its own.
	 */
	private ArrowButton background;
	/**
	 * Set by setBackgroundVisibility to the "background" ArrowButton of the outermost enclosing
	 * commentary menu, and stays null when there is none; onUserEvent hides it together with this
	 * presentation.
	 */
	private ArrowButton parentBackground = null;
	
	/**
	 * Stays null when the main container is not a FeatureList, so every method below checks for
	 * null or empty before walking it; its order follows the FeatureList's item order.
	 */
	protected ArrayList commentaryContainerArraylist; // array of CommentaryLayout
	/**
	 * Cached FeatureList cast of getMainContainer(), assigned only by
	 * initCommentaryContainerArraylist; several methods call getMainContainer() directly instead
	 * of reading this field.
	 */
	protected FeatureList mainContainer;
	/**
	 * Id of the toggle that commentary_onOK last recorded; it is passed to
	 * presentation.findControl as the previous piece for navigateToPiece, and
	 * selectCommentaryButton clears it to "" when a row being reset owns that off toggle.
	 */
	protected String activatedButtonID;		// activated button's id
	/**
	 * When true, updateArrowEffects returns at once; onInit and onLoad recompute it from the
	 * presentation id.
	 */
	protected boolean bCustomArrowEffect = true;

	protected void initControls() {
		super.initControls();
		// An optional disclaimer control is shown and handed to the main list's paged layout,
		// which fades it with the page and shows it on the first page; the casts require the main
		// container to be a FeatureList whose transition is a PagedFlipLayout.
		Control2 bonusDisclaimer = presentation.findControl("BonusDisclaimer");
		if (bonusDisclaimer != null) {
			bonusDisclaimer.setVisible(true);
			((PagedFlipLayout) ((FeatureList) getMainContainer()).getTransition()).setExtraItemToFade(bonusDisclaimer);
			((PagedFlipLayout) ((FeatureList) getMainContainer()).getTransition()).setShowExtraItemOnFirstPage(true);
		}
	} // end initControls

	/**
	 * The order matters: the background must be found before setBackgroundVisibility runs, and the
	 * row list must be built before setCommentaryButtonsActivation walks it.
	 */
	protected void onInit(Object source, Object data) {

		super.onInit(source, data);
		// this class functionality
		background = (ArrowButton) presentation.findControl("background");
		// Outside UHD the background button is registered as BingeMenuHelper.pendingButton; in UHD
		// that shared field is left alone.
		if (!ProjectConfig.IS_UHD && background != null) {
			BingeMenuHelper.pendingButton = background;
		}
		
		setBackgroundVisibility();
	
		initCommentaryContainerArraylist();

		setCommentaryButtonsActivation();

		String id = presentation.getId();
		// The comparison ignores case: an id of "ScenesMenu" lowers to "scenesmenu", starts with
		// "scenes", and so turns the default arrow pulsing off.
		bCustomArrowEffect = id.toLowerCase().startsWith("scenes");
	} // end onInit

	protected void onLoad(Object source, Object data) {
	    super.onLoad(source, data);
	    String id = presentation.getId();
	    // Recomputed on every load, so the flag always matches the id of the presentation
	    // currently loaded.
	    bCustomArrowEffect = id.toLowerCase().startsWith("scenes");
	}
	
	/**
	 * init mainContaier which is a FeatureList
	 */
	protected void initCommentaryContainerArraylist() {

		// When the main container is not a FeatureList the list is neither rebuilt nor cleared, so
		// on first use it stays null and all commentary handling is skipped.
		if (!(getMainContainer() instanceof FeatureList)) {
			return;
		}

		mainContainer = (FeatureList) getMainContainer();
		if (mainContainer == null) {
			return;
		}

		// A fresh list is made on each call, so rows found by an earlier call are dropped.
		commentaryContainerArraylist = new ArrayList();

		// Find and Store all the Commentary Containers from FeatureList aList
		for (int i = 0; i < mainContainer.getItems().size(); i++) {
			// A row qualifies when it is a Container2 whose id contains "ACOM" or "SCOM". indexOf
			// is case-sensitive, so "row_SCOM_1" qualifies while "row_scom_1" and "row_CHAPTERS"
			// do not.
			if ((mainContainer.getItemAt(i) instanceof Container2)
					&& ((mainContainer.getItemAt(i).getId().indexOf("ACOM") != -1) //$NON-NLS-1$
					 || (mainContainer.getItemAt(i).getId().indexOf("SCOM") != -1))) { //$NON-NLS-1$
				
				// The CommentaryLayout wraps the row container; its onToggle, offToggle, onIcon,
				// offIcon, textItem, arrowItem, background and commentaryType fields are what the
				// rest of the class reads.
				CommentaryLayout containerPair = new CommentaryLayout((Container2) mainContainer.getItemAt(i));
				commentaryContainerArraylist.add(containerPair);
			}
		}

		// With no matching rows the icon pass below is skipped and the list stays empty, which
		// later guards treat the same as null.
		if (commentaryContainerArraylist == null || commentaryContainerArraylist.size() <= 0) {
			return;
		}

		// In trailer mode 2 the icons replace the toggles, otherwise the icons are hidden
		for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
			CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist
					.get(i);
			
			if (containerPair != null) {
				// When trailerMode is 2, each icon that exists hides the toggle of the same side
				// and takes its place in the pair. Every later onToggle or offToggle call then
				// acts on the icon, while a side without an icon keeps its toggle.
				if (BingeMenuHelper.trailerMode == 2) {
					
					if (containerPair.offIcon != null) {
						if (containerPair.offToggle != null) {
							containerPair.offToggle.setVisible(false);
						}
						containerPair.offToggle = containerPair.offIcon;
					}
				
					if (containerPair.onIcon != null) {
						if (containerPair.onToggle != null) {
							containerPair.onToggle.setVisible(false);						
						}
						containerPair.onToggle = containerPair.onIcon;
					}
				} else {
					// In any other trailer mode both icons are hidden and the original toggles
					// stay in the pair.
					if (containerPair.onIcon != null) {
						containerPair.onIcon.setVisible(false);
					}
					if (containerPair.offIcon != null) {
						containerPair.offIcon.setVisible(false);
					}
				}
			}
		}
	}
	
	/**
	 * Sets the toggle buttons' state; only the pair of the given type is turned on.
	 * @param bTurningOn
	 * @param commentaryType
	 * @param al list of CommentaryLayout
	 */
	protected void selectCommentaryButton(boolean bTurningOn, String commentaryType, ArrayList al) {
	 	// Works like the FeatureList overload below, but over the caller's list; the focus checks
	 	// use the mainContainer field. Rows without a container are skipped in the off and
	 	// null-type paths, while the typed path reads container from every row.
	 	if(al == null || al.size() <= 0) {
	 		return;
	 	}
	 		for (int i = 0; i < al.size(); i++) {
	 			CommentaryLayout containerPair = (CommentaryLayout) al.get(i);             		
	 			if (containerPair != null) {
	 				// Turning off ignores commentaryType and resets every row: the on toggle goes
	 				// back to "default", the off toggle takes "activateSkin", and the row's own
	 				// focus moves to the off toggle.
	 				if (!bTurningOn) {
         				if (containerPair.container != null) {
         					containerPair.onToggle.setSkin("default");
         					containerPair.offToggle.setSkin("activateSkin");
               		  
         					containerPair.container.setCurrentControl(containerPair.offToggle);
			 		
         					SkinLayoutUtils.markInactive(containerPair.onToggle);
               		  
         					// disabled if not container's current button
         					if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(containerPair.container.getId())) {
         						SkinLayoutUtils.markActive(containerPair.offToggle);
         					} else {
         						SkinLayoutUtils.markInactive(containerPair.offToggle);
         					}
         				}
         			} else {
         				// A non-null type selects only the rows whose commentaryType equals it
         				// exactly; rows with a null type are never selected here.
         				if (commentaryType != null) {
         					// CommentaryLayout's type matches the given type, so it is turned on
         					if (containerPair.commentaryType != null && commentaryType.equals(containerPair.commentaryType)) {

         						// Only one commentary button can be active, reset the other buttons before. 
         						// If the current selected button will be deactive, set no actived button yet, this use activatedButtonID
       						
         						for (int j=0; j < al.size(); j++) {
         							// Every other row is reset before the match is turned on. If
         							// two rows share the requested type, the later row's reset
         							// pass turns the earlier one back off, so only the last match
         							// stays on.
         							if (j != i) {
		 								CommentaryLayout childContainerPair = (CommentaryLayout) al.get(j);	
		 								if (childContainerPair != null) {
		 									childContainerPair.onToggle.setSkin("default");
		 									childContainerPair.offToggle.setSkin("activateSkin");
		 									// Clears the remembered toggle when it belongs to a
		 									// row that is being reset, so commentary_onOK does not
		 									// navigate from a toggle that is no longer on.
		 									if (childContainerPair.offToggle.getId().equals(activatedButtonID)) {
		 										activatedButtonID = "";
		 									}
		 									SkinLayoutUtils.markInactive(childContainerPair.onToggle);
		 									// disabled if not container's current button
		 									
		 									if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(childContainerPair.container.getId())) {
		 										// A reset row that has focus in the main list only
		 										// gets its inner focus moved to the off toggle; its
		 										// skins were already swapped above.
		 										childContainerPair.container.setCurrentControl(childContainerPair.offToggle);
		 									} else {
		 										SkinLayoutUtils.markInactive(childContainerPair.offToggle);
		 									}
		 								}
        							}
         						}
       					
         						// The selected row swaps skins the other way and its container
         						// focuses the on toggle; the on toggle is shown selected only
         						// while the row has focus in the main list.
         						containerPair.offToggle.setSkin("default");
         						containerPair.onToggle.setSkin("activateSkin");
         						containerPair.container.setCurrentControl(containerPair.onToggle);
       					  
         						if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(containerPair.container.getId())) {
         							SkinLayoutUtils.markSelectedEnabled(containerPair.onToggle);
         						} else {
         							SkinLayoutUtils.markInactive(containerPair.onToggle);
         						}
         					}
         				} else {
         					// With a null type every row with a container is turned on and nothing
         					// is reset, so no single row is singled out; commentary_onOK uses this
         					// when the menu has just one row.
         					if (containerPair.container != null) {
         						containerPair.offToggle.setSkin("default");
         						containerPair.onToggle.setSkin("activateSkin");
            		  
         						containerPair.container.setCurrentControl(containerPair.onToggle);
			 		
         						if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(containerPair.container.getId())) {
         							SkinLayoutUtils.markSelectedEnabled(containerPair.onToggle);
         						} else {
         							SkinLayoutUtils.markInactive(containerPair.onToggle);
         						}
         					}
         				}
         			}
         		}
         	}
	}
	
	protected void selectCommentaryButton(boolean bTurningOn, String commentaryType) {
		// Uses the mainContainer field for the focus checks; the three-argument overload reads
		// only its parameter, which shadows the field.
		selectCommentaryButton(bTurningOn, commentaryType, mainContainer);
	}
	
	protected void selectCommentaryButton(boolean bTurningOn, String commentaryType, FeatureList mainContainer) {
		if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
			// Declared outside the loop so the inner reset loop can skip the selected row by
			// comparing j with i.
			int i;
           	for (i = 0; i < commentaryContainerArraylist.size(); i++) {
           		CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);             		
           		if (containerPair != null) {
           			if (!bTurningOn) {
           				if (containerPair.container != null) {
           					containerPair.onToggle.setSkin("default");
           					containerPair.offToggle.setSkin("activateSkin");
                	  
           					containerPair.container.setCurrentControl(containerPair.offToggle);
 			 		
           					SkinLayoutUtils.markInactive(containerPair.onToggle);
        		  
           					// disabled if not container's current button
           					if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(containerPair.container.getId())) {
           						SkinLayoutUtils.markActive(containerPair.offToggle);
           					} else {
           						SkinLayoutUtils.markInactive(containerPair.offToggle);
           					}
           				}
           			} else {
           				if (commentaryType != null) {
           					// CommentaryLayout's type matches the given type, so it is turned on
           					if (containerPair.commentaryType != null && commentaryType.equals(containerPair.commentaryType)) {

           						// Only one commentary button can be active, reset the other buttons before. 
           						// If the current selected button will be deactive, set no actived button yet, this use activatedButtonID
           						for (int j=0; j < commentaryContainerArraylist.size(); j++) {
           							if (j != i) {
			 								CommentaryLayout childContainerPair = (CommentaryLayout) commentaryContainerArraylist.get(j);	
			 								if (childContainerPair != null) {
			 									childContainerPair.onToggle.setSkin("default");
			 									childContainerPair.offToggle.setSkin("activateSkin");
			 									if (childContainerPair.offToggle.getId().equals(activatedButtonID)) {
			 										activatedButtonID = "";
			 									}
			 									SkinLayoutUtils.markInactive(childContainerPair.onToggle);
	
			 									// disabled if not container's current button
			 									if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(childContainerPair.container.getId())) {
			 										childContainerPair.container.setCurrentControl(childContainerPair.offToggle);
			 									} else {
			 										SkinLayoutUtils.markInactive(childContainerPair.offToggle);
			 									}
			 								}
           							}
           						}

           						// The matched row is turned on only after all the others are
           						// reset; if this came first, a reset of the same row could not be
           						// told apart from the rest.
           						containerPair.offToggle.setSkin("default");
           						containerPair.onToggle.setSkin("activateSkin");
           						containerPair.container.setCurrentControl(containerPair.onToggle);
           						
           						if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(containerPair.container.getId())) {
           							SkinLayoutUtils.markSelectedEnabled(containerPair.onToggle);
           						} else {
           							SkinLayoutUtils.markInactive(containerPair.onToggle);
           						}
           					}
           				} else {
           					// A null type with turning on selects every row, as in the list
           					// overload.
           					if (containerPair.container != null) {
           						containerPair.offToggle.setSkin("default");
           						containerPair.onToggle.setSkin("activateSkin");
              		  
           						containerPair.container.setCurrentControl(containerPair.onToggle);
			 		
           						if (mainContainer != null && mainContainer.getCurrentControl().getId().equals(containerPair.container.getId())) {
           							SkinLayoutUtils.markSelectedEnabled(containerPair.onToggle);
           						} else {
           							SkinLayoutUtils.markInactive(containerPair.onToggle);
           						}
           					}
           				}
           			}
           		}
           	}
		}
	}	/* end selectCommentaryButton() */
	
	/**
	 * Refreshes the commentary opacity when the selection changes.
	 */
	protected void mainContainer_onSelectionChange() {
		// Re-applies the focus highlight whenever the main list's selection moves, so the arrow,
		// background and inner focus follow the focused row.
		initCommentaryButtonOpacity();
	}

	/**
	 * set the commentary button's state one time, don't invoke when click each.
	 */
	protected void setCommentaryButtonsActivation() {		

		// With commentary audio off, each pass turns every row off, because the turning-off branch
		// ignores the type; the loop therefore leaves all rows off whatever their count.
		if (!TrackLanguageManager.isAudioCommentaryActive()) {

			if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
	           	for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
	           		CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);      
	           		if (containerPair != null) {
	           			selectCommentaryButton(false, containerPair.commentaryType );
	           		}
	           	}
			}
			
		} else {
			// With commentary audio on, the row whose type equals getComType() is turned on and
			// the others are reset; a null type turns every row on.
			selectCommentaryButton(true, TrackLanguageManager.getComType());
		}

		// The highlight is applied only when rows exist, after the toggles have their final skins.
		if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() != 0) {
			initCommentaryButtonOpacity();
		}

	} // end setCommentaryButtonsActivation
	
	
	/**
	 * Display the current commentaries opacity as opaque and other commentaries opacity as transparent.
	 */
	protected void initCommentaryButtonOpacity() {
		
		// Returns with no effect when there is no main container or no rows.
		if(getMainContainer() == null || commentaryContainerArraylist == null || commentaryContainerArraylist.size() == 0) {
			return;
		}
		
		// The focused row of the main list; only that row gets the full highlight below.
		Control2 current = getMainContainer().getCurrentControl();           
		if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
        	for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
        		CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);        		
        		if (containerPair != null) {
        			ArrowButton text = containerPair.textItem;
        			Sprite arrow = containerPair.arrowItem;
        			Sprite background = containerPair.background;

        			// Within the focused row, inner focus follows the audio state. If commentary
        			// is on with type A, a row of type A focuses its on toggle and a row of type B
        			// its off toggle. With no type set, the on toggle is focused whenever
        			// commentary is on.
        			if (current != null && current.getId().equals(containerPair.container.getId())) {
        				
        			    if (TrackLanguageManager.getComType() == null) {
            				if (TrackLanguageManager.isAudioCommentaryActive()) {
            					containerPair.container.setCurrentControl(containerPair.onToggle);
            				} else {
            					containerPair.container.setCurrentControl(containerPair.offToggle);
            				}
            			} else {
            				if (TrackLanguageManager.isAudioCommentaryActive()) {
            					if (TrackLanguageManager.getComType().equals(containerPair.commentaryType)) {
                					containerPair.container.setCurrentControl(containerPair.onToggle);
                				} else {
                					containerPair.container.setCurrentControl(containerPair.offToggle);                				
                				}
            				} else {
            					containerPair.container.setCurrentControl(containerPair.offToggle);
            				}
            			}            			
        				
        				// Text opacity is raised only outside binge mode and UHD, and it is never
        				// lowered in this method.
        				if (text != null && !ProjectConfig.IS_BINGE_MODE && !ProjectConfig.IS_UHD) {
        					text.setOpacity(1f);
        				}

						if (arrow != null) {
        					arrow.setOpacity(1f);        				
        				}
							
        				if (background != null) {
        					background.setVisible(true);
        				}
        				
        				//set opacity to zero for the other commentaries
        				for (int j = 0; j < commentaryContainerArraylist.size(); j++) {
        					if (j != i) {
        						CommentaryLayout childContainerPair = (CommentaryLayout) commentaryContainerArraylist.get(j);
        						if (childContainerPair != null) {
                					// Reuses the outer locals; each outer pass reloads them from
                					// its own row, so the reassignment does not carry over to the
                					// next row.
                					arrow = childContainerPair.arrowItem;
        							background = childContainerPair.background;
			                	 					                	 					                	
	        						if (arrow != null) {
	        							arrow.setOpacity(0f);        			
	        						}
										
	        						if (background != null) {
	        							background.setVisible(false);
	        						}
			                	 					                	 					                	
        							SkinLayoutUtils.markInactive(childContainerPair.onToggle);
        							SkinLayoutUtils.markInactive(childContainerPair.offToggle);        						
			                	 }
        					} // end if
        				}		         				
				} else { 	// the control in container is not current control in mainContainer
					// reset the state for the not current item
					if (ProjectConfig.IS_UHD) {
					    // Only in UHD are the toggles of rows without focus marked inactive here;
					    // elsewhere their marks are left as they are.
					    SkinLayoutUtils.markInactive(containerPair.onToggle);
					    SkinLayoutUtils.markInactive(containerPair.offToggle);
					}       			

	    			// Rows without focus always lose their arrow and background, even when the
	    			// pass for the focused row already did this.
	    			if (arrow != null) {
    					arrow.setOpacity(0f);        				
    				}

					if (background != null) {
						background.setVisible(false);
					}
					
				} // end else  
        	  }
        	}
		  } // end if
	} // end initCommentaryButtonOpacity

	/**
	 * Closes the menu unless the focus is on one of the commentary containers.
	 */
	protected void handleLeftKey() {
		// A top-level screen with no parent ignores the left key entirely.
		if (presentation.getParentScreen() == null ) {		
			return ;
		}
		if(mainContainer == null) {
			return;
		}

		// Any commentary row with focus keeps the menu open; moving between that row's toggles is
		// done in navigateToControl.
		Control2 current = mainContainer.getCurrentControl();
		boolean isInCommentaryContainers = false;
		if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {			
			for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
				CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);
				if (containerPair != null) {
					if (current.getId().equals(containerPair.container.getId())) {
						isInCommentaryContainers = true;
						break;
					}
				}
			}
		}		 
		
		if (current != null && isInCommentaryContainers) {
			// Do nothing for now
		} else {
			// Left on any non-commentary item closes the menu.
			closeMenu();
		}
	}

	/***
	 * 
	 * @return false if the focused toggle already shows the current commentary
	 *         state (the change is then reported), otherwise true
	 */
	protected boolean isCommentaryHasAction() {

		// Without a main container the answer is false, so commentary_onOK does nothing.
		if(getMainContainer() == null) {
			return false;
		}
		
		// Read once; outside MAIN_FEATURE and outside binge mode, a no-change press posts a
		// NullEventTwo to the presentation.
		String stateName = StateMachine.getInstance().getCurrentState().getStateName();		
		Control2 current = getMainContainer().getCurrentControl();		
		if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {			
			for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
				CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);
				if (containerPair != null) {
					// Only the focused row decides the answer, and the method returns from inside
					// it; when no row has focus the loop ends and true is returned.
					if (current != null && current.getId().equals(containerPair.container.getId())) {
						
						// The row's inner focus; the cast requires the focused toggle to be a
						// Button.
						Button c = (Button) containerPair.container.getCurrentControl();
						// Each branch pairs an audio state with the toggle that already shows it:
						// off with the off toggle, on with no type with the on toggle, on with
						// this row's type with the on toggle, and on with another type with the
						// off toggle. Pressing that toggle changes nothing and returns false;
						// pressing the other returns true.
						if (!TrackLanguageManager.isAudioCommentaryActive()) {							
							if (c.getId().equals(containerPair.offToggle.getId())) {
		                         if (ProjectConfig.IS_BINGE_MODE) {	                         
		                      	     SkinLayoutUtils.selectItem(c);
		                         }
							     if (TrackLanguageManager.notifyOnChange) {	
							    	 // isLocked if audio menu screen is not visible								    	 
							    	 BingeMenuHelper.isLocked = (presentation.getId().toLowerCase().indexOf("audio") < 0) && !(this instanceof BaseAudioSubtitleMenu) ;
							    	 // The "audio" text event is sent to the active screen only
							    	 // when TrackLanguageManager.notifyOnChange is set.
							    	 BingeMenuHelper.sendTextEvent(AppContext.getInstance().getActiveScreen(), "audio");							    	 
							     }
							     
							     if(!stateName.equals("MAIN_FEATURE") && !ProjectConfig.IS_BINGE_MODE) {							    		
							    	 NullEventTwo event = new NullEventTwo();
		                             AppContext.getInstance().postEvent(presentation, event);						     
								 }
							     
								// False makes commentary_onOK return at once, so the toggles and
								// the state machine are left untouched.
								return false;	
							}
							else { return true; }
						}
						else if ( TrackLanguageManager.getComType() == null ) {
							if (c.getId().equals(containerPair.onToggle.getId())) {
		                         if (ProjectConfig.IS_BINGE_MODE) {	                         
		                      	     SkinLayoutUtils.selectItem(c);
		                         }
							     if (TrackLanguageManager.notifyOnChange) {
							    	  // isLocked if audio menu screen is not visible
							    	 BingeMenuHelper.isLocked = (presentation.getId().toLowerCase().indexOf("audio") < 0) && !(this instanceof BaseAudioSubtitleMenu);
							    	 BingeMenuHelper.sendTextEvent(AppContext.getInstance().getActiveScreen(), "audio");							    	 
							     }
							     
							     if(!stateName.equals("MAIN_FEATURE") && !ProjectConfig.IS_BINGE_MODE) {							    		
							    	 NullEventTwo event = new NullEventTwo();
		                             AppContext.getInstance().postEvent(presentation, event);							     							    	 
							     }
							     return false;							     							  
							}
							else { return true; }
						}
						else if ( TrackLanguageManager.getComType().equals(containerPair.commentaryType) ) {
							if ( c.getId().equals(containerPair.onToggle.getId()) ) {
		                         if (ProjectConfig.IS_BINGE_MODE) {	                         
		                      	     SkinLayoutUtils.selectItem(c);
		                         }
								if (TrackLanguageManager.notifyOnChange) {
									BingeMenuHelper.isLocked = (presentation.getId().toLowerCase().indexOf("audio") < 0) && !(this instanceof BaseAudioSubtitleMenu);
									BingeMenuHelper.sendTextEvent(AppContext.getInstance().getActiveScreen(), "audio");
								}

								if(!stateName.equals("MAIN_FEATURE") && !ProjectConfig.IS_BINGE_MODE) {							    		
									NullEventTwo event = new NullEventTwo();
		                            AppContext.getInstance().postEvent(presentation, event);								    
								}
									
								return false;
							}
							else { return true; }
						} // end else if
						else {		              // different comtype
							// Another row's commentary is playing, so this row's off toggle
							// already shows the right state; pressing it only reports.
							if ( c.getId().equals( containerPair.offToggle.getId() ) )  {
			                     if (ProjectConfig.IS_BINGE_MODE) {	                         
			                         SkinLayoutUtils.selectItem(c);
			                     }
								 if ( TrackLanguageManager.notifyOnChange ) {
								 	 BingeMenuHelper.isLocked = (presentation.getId().toLowerCase().indexOf("audio") < 0) && !(this instanceof BaseAudioSubtitleMenu);
									 BingeMenuHelper.sendTextEvent( AppContext.getInstance().getActiveScreen(), "audio");
								 }
								 
								 if(!stateName.equals("MAIN_FEATURE") && !ProjectConfig.IS_BINGE_MODE) {							    		
									 NullEventTwo event = new NullEventTwo();
		                             AppContext.getInstance().postEvent(presentation, event);								     
								 }

								 return false;								 
							}
							else { return true; }
						} // end else left toggle if or else if
					} // end current
				} // end containerPair
			} // end for			
		} // end if
		
		// Also reached when no commentary row has focus; commentary_onOK then finds no row and
		// changes nothing.
		return true;
	} // end isCommentaryHasAction

	// This will update the toggle button activation according to current button's type
	protected void commentary_onOK(Object data1, Object data2) {

		// Presses that would not change the audio state stop here, after isCommentaryHasAction has
		// done its reporting.
		if (!isCommentaryHasAction()) {
			return;
		}
		      
		Control2 current = getMainContainer().getCurrentControl();            
		if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {

        	for (int i = 0; i < commentaryContainerArraylist.size(); i++) {
        		CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);
        		
        		if (containerPair != null) {
        			if (current != null && current.getId().equals(containerPair.container.getId())) {
        				Control2 c = null;   
        				         				         				
              			// With no type set and several rows, the pressed row is turned on alone
              			// and navigation moves to its on toggle. This returns early, so neither
              			// activatedButtonID nor the state machine is updated, and a NullEventTwo
              			// is posted outside binge mode.
              			if (TrackLanguageManager.getComType() == null) {
              				// toggle on to off and off to off
              				if (commentaryContainerArraylist.size() > 1) {
              					selectCommentaryButton(true, containerPair.commentaryType );	
              					BingeMenuHelper.navigateToPiece(containerPair.onToggle.getId(), containerPair.onToggle, presentation.findControl(activatedButtonID), false);
                    	    	if (!ProjectConfig.IS_BINGE_MODE) {
                    	    		NullEventTwo event = new NullEventTwo();
    		                        AppContext.getInstance().postEvent(presentation, event);                    	    		                    	    		
                    	    	}
              					
              					return;
      						} else {
      							// With a single row the press flips it: if the off toggle has
      							// focus, all rows turn off, otherwise all turn on with a null
      							// type, and the toggle reached is recorded as activated.
      							if (containerPair.container.getCurrentControl().getId().equals(containerPair.offToggle.getId())) {
      								selectCommentaryButton(false, null );
      								c = containerPair.offToggle;
      								BingeMenuHelper.navigateToPiece(containerPair.offToggle.getId(), containerPair.offToggle, presentation.findControl(activatedButtonID), false);
      							} else {
      								selectCommentaryButton(true, null );
      								c = containerPair.onToggle;
      								BingeMenuHelper.navigateToPiece(containerPair.onToggle.getId(), containerPair.onToggle, presentation.findControl(activatedButtonID), false);
      							}
      						}
      						// This path also returns before updateCommentarySubtitleSettings, so
      						// the state machine is not touched.
      						activatedButtonID = c.getId();
      						return;
              			}
              			else if (TrackLanguageManager.isAudioCommentaryActive() && TrackLanguageManager.getComType().equals(containerPair.commentaryType)) {
                		   // going to turn this button off
              			   selectCommentaryButton(false, containerPair.commentaryType );
                 		   c = containerPair.offToggle;
                 		   BingeMenuHelper.navigateToPiece(containerPair.offToggle.getId(), containerPair.offToggle, presentation.findControl(activatedButtonID), false);
                   		} else if (TrackLanguageManager.isAudioCommentaryActive() && !TrackLanguageManager.getComType().equals(containerPair.commentaryType)) {
                                                           // and a different type (of this button)
                   			selectCommentaryButton(true, containerPair.commentaryType );	
                   			c = containerPair.onToggle;
                   			BingeMenuHelper.navigateToPiece(containerPair.onToggle.getId(), containerPair.onToggle, presentation.findControl(activatedButtonID), false);
                   			if (ProjectConfig.IS_BINGE_MODE) {
	                   			NullEventTwo event = new NullEventTwo();
	                            AppContext.getInstance().postEvent(presentation, event);                   			
                   			}
                         } else {    
                        	 // commentary is off, turn this button on
                        	 selectCommentaryButton(true, containerPair.commentaryType );
                        	 BingeMenuHelper.navigateToPiece(containerPair.onToggle.getId(), containerPair.onToggle, presentation.findControl(activatedButtonID), false);
                         }

                 	    // Only the two branches above that set c update the remembered toggle.
                 	    if (c != null) {
                 	    	activatedButtonID = c.getId(); 
                 	    }
              			
              			// Every typed branch ends by pushing the new state to the state machine.
              			updateCommentarySubtitleSettings();
              			return;
        			} // end if 			
        		} // end if
        	} // end for
		} // end if
	} // end commentary_OnOK

	public void updateCommentarySubtitleSettings() {
		// With useStateReset, the commentary type is stored under "SCOM_TYPE" first, then
		// MAIN_FEATURE is reloaded when it is current and entered otherwise. Without it,
		// MAIN_FEATURE is entered even when it is already the current state.
		if (TrackLanguageManager.useStateReset) {
			StateMachine.getInstance().setValue("SCOM_TYPE", TrackLanguageManager.getComType()); //$NON-NLS-1$
			if (StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_FEATURE")) {
				StateMachine.getInstance().reloadState();
			} else {
				StateMachine.getInstance().changeState("MAIN_FEATURE");
			}
		} else {
			StateMachine.getInstance().changeState("MAIN_FEATURE");
		}
	}

	public void onPrimaryAudioChange(Object data1, Object data2) {
	    // Re-syncs the toggles after the primary audio changes; in the off branch the type is
	    // ignored because turning off resets every row.
	    if (TrackLanguageManager.isAudioCommentaryActive()) {
	        selectCommentaryButton(true, TrackLanguageManager.getComType());
	        
	    } else {
    		// reset all of commentary items.
	        selectCommentaryButton(false, TrackLanguageManager.getComType());
	    }
	}
	
    public Control2 navigateToControl(Control2 mainMenu, int keyCode) { 		
    	
	    Container2 mainContainer1 = getMainContainer();    	
	    if (mainContainer1 != null) {
	        // Toggle handling applies only when the main list is the menu being navigated, and
	        // only to the row that has focus in it.
	        if (mainMenu.getId().equals(mainContainer1.getId())) {
	        	Control2 current = mainContainer1.getCurrentControl();
	        	if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
	        		Container2 l = null;
	        			
	        		for (int i=0; i < commentaryContainerArraylist.size(); i++) {		        				
	        			CommentaryLayout containerPair = (CommentaryLayout) commentaryContainerArraylist.get(i);		 
	        			if (containerPair != null) {
	        				if (current != null && current.getId().equals(containerPair.container.getId())) {
	        					l = containerPair.container;
	        					// left key
	        					if (keyCode == 37) {
	        						Control2 focus = l.getCurrentControl();
	        						if (focus.getId().equals(containerPair.offToggle.getId())) {
	        							l.setCurrentControl(containerPair.onToggle);
	        							return mainMenu;
	        						} else {
	        							closeMenu();
	        						}
	        					}
	        					// right key
	        					if (keyCode == 39) {
		                        	 Control2 focus = l.getCurrentControl();
		                        	 if (focus.getId().equals(containerPair.onToggle.getId())) {
		                        		 l.setCurrentControl(containerPair.offToggle);
		                        		 SkinLayoutUtils.markInactive(containerPair.onToggle);
		                        		 return mainMenu;
		                        	 }		                        	 
	        					}
	        				}     //end if
	        			}
	        		 	}  	           // end for
	        	 	} // end if      			
	        	}
	        	
	        	// Runs for any key whenever a main container exists, whether or not the navigated
	        	// menu is that container.
	        	updateArrowEffects(keyCode);
	    }        
	    
		// Paging and wrapping are decided last, by selectControlWhenScroll.
		return selectControlWhenScroll(mainMenu, keyCode);	
	}
    
    @Override
    protected void onActivate(Object data1, Object data2) {
        super.onActivate(data1, data2);
        // Unless BingeMenuHelper.currentButtonId equals this presentation's id, the main list's
        // current item is marked selected on activation; that item must be a Button.
        if (!BingeMenuHelper.currentButtonId.equals(presentation.getId())) {
            SkinLayoutUtils.markSelectedEnabled((Button) getMainContainer().getItemAt(getMainContainer().getCurrentIndex()));
        }
        
    }
    
    @Override
    public void onUnfocus(Object data1, Object data2) {
    	
    	// A copy of the control list, so removing the background does not change
    	// presentation.controls; everything except the background is faded.
    	LinkedList oList = new LinkedList(presentation.controls);

		// the background is not faded out
		oList.remove(background);
        TransitionUtil.dismissAll(oList);
    }   
    
    /**
     * Shows the background unless a parent commentary menu already shows its own.
     */
    protected void setBackgroundVisibility(){
    	// In UHD outside binge mode, the specialFeaturesTitle control is hidden when PROJECT_TYPE
    	// is 2 and shown otherwise.
    	if (!ProjectConfig.IS_BINGE_MODE && ProjectConfig.IS_UHD) { 
        	ArrowButton spTitle = (ArrowButton) presentation.findControl("specialFeaturesTitle");
        	if(spTitle != null){
        	    if(ProjectConfig.PROJECT_TYPE == 2){
        	        spTitle.setVisible(false);
        	    }else{
        	        spTitle.setVisible(true);
        	    }
        	}
        }
		
		if ( background != null ) {
			// find parent's background this menu should reside at top screen.
			BaseScreen parent = presentation.getParentScreen();
			// A menu with no parent screen always shows its own background.
			if ( parent != null ) {
				BaseScreen grandParent = parent;
				// walk up to the outermost parent whose controller is a CommentaryMenuController
				if (grandParent != null) {
					// Walks up from the direct parent while the next screen up is run by a
					// CommentaryMenuController. For a chain A, B, this menu, where A and B are
					// commentary menus, the walk goes from B to A and stops because A has no
					// parent.
					while (grandParent.getParentScreen() != null &&
						   grandParent.getParentScreen().getController() instanceof CommentaryMenuController) {
						grandParent = grandParent.getParentScreen();
					}
					
					BasePresenter parentController = (BasePresenter) grandParent.getController();
					// When the outermost screen reached is a commentary menu with an ArrowButton
					// "background", this menu shows its own background only if that one is hidden.
					// A parent that is not a commentary menu leaves the background's visibility
					// unchanged.
					if (parentController instanceof CommentaryMenuController) {
						Control2 parentBackBtn = grandParent.findControl("background");
						if (parentBackBtn instanceof ArrowButton) {
							parentBackground = (ArrowButton) parentBackBtn;
							
							background.setVisible(!parentBackground.isVisible());
						}
					}
				}
			} else {
				background.setVisible(true);
			}
		}
    }
    
    protected void onUnload(Object data1, Object data2) {    	
    	BaseScreen lastPage = presentation.getParentScreen();
    	// The combined fade happens only when setParentBGInvisible is set and the parent is not
    	// the filter bar; the flag is cleared at once, so it applies to one unload.
    	if (setParentBGInvisible && lastPage != null &&
    		!MenuRegistry.FILTER_BAR_ID.equals(lastPage.getId())) {
			setParentBGInvisible = false;// reset this state
			
    		LinkedList l = new LinkedList();
    		BaseScreen parent = lastPage;
			if (parent != null) {
				// collect the controls of all parent commentary menus
				while (parent != null && parent.getController() instanceof CommentaryMenuController) {
					for (int i=0; i<parent.controls.size(); i++) {
						Control2 c2 = (Control2) parent.controls.get(i);
						if (c2.isVisible()) {	// invisible controls are not drawn, so they are skipped
							l.add(parent.controls.get(i));
						}
					}
					
					parent = parent.getParentScreen();
				}
			}
			
			// All of this menu's own controls are added, visible or not.
			for (int i=0; i<presentation.controls.size(); i++) {
				l.add(presentation.controls.get(i));
			}
		
			// "no" means the controls are not faded out
			if (!"no".equals(data2)) {
				TransitionUtil.dismissAll(l);
			}
    	} else if (!"no".equals(data2)) {
			TransitionUtil.dismissAll(presentation.controls);
    	}
    	// reset the hold timer
    	stopHoldTimer();
    }
    
    protected Control2 selectControlWhenScroll(Control2 mainMenu, int keyCode) {
    	// Paging is handled only when enableScrollInPage is set, the main list is a FeatureList
    	// with a PagedFlipLayout, and the page shows some items but not all of them.
    	if (enableScrollInPage) {	
    		Container2 featureList = getMainContainer();
	        if (featureList != null && featureList instanceof FeatureList) {	        	
	        	FeatureList featureList1 = (FeatureList)featureList;
	        	if (featureList1.getTransition() instanceof PagedFlipLayout) {
	        		PagedFlipLayout pagedLayout = (PagedFlipLayout) featureList1.getTransition();
	        		ArrayList vElement = pagedLayout.getVisibleElements();       		
	        		if (vElement != null && vElement.size() > 0 && vElement.size() < featureList1.getItems().size()) {
	        				// up key
	        				if (featureList1.getCurrentIndex() == 0 && keyCode == 38) {
	        					// The select sound is played outside UHD only.
	        					if (!ProjectConfig.IS_UHD) {
	        						SoundFeedback.selectSound();
	        					}

	        					return (Control2) vElement.get(vElement.size()-1);
	        				// down key
	        				} else if (featureList1.getCurrentIndex() == featureList1.getItems().size()-1 
	        						&& keyCode == 40) {	
	        					if (!ProjectConfig.IS_UHD) {
	        						SoundFeedback.selectSound();
	        					}

	        					if ((Control2) vElement.get(vElement.size()-1) == featureList1.getCurrentControl()) {
	        						return (Control2) featureList1.getItems().get(featureList1.getCurrentIndex() - (vElement.size()-1));
	        					} else {
	        						return (Control2) vElement.get(vElement.size()-1);
	        					}
	        				}
	        		}
	        	}
	        }
    	}
	       
    	// Every case not handled above goes to the base navigation.
    	return super.navigateToControl(mainMenu, keyCode);
    }    
    
    public void onUserEvent(Object data1, Object data2) {
    	// An EmptyStreamSource hides the whole presentation and the enclosing menu's background
    	// that setBackgroundVisibility recorded.
    	if (data2 instanceof EmptyStreamSource) {
    		presentation.setVisible(false);
    		
    		if (parentBackground != null) {
	        	parentBackground.setVisible(false);
	        }
    	}
    }
    
    protected void updateArrowEffects(int keyCode) {
        // screens with a custom arrow effect skip this
        if (bCustomArrowEffect) {
        	return;
        }
        
        // currentItem and totalItems stay -1 unless the page holds some but not all of the items.
        int currentItem = -1;
        int totalItems = -1;
        int topItemIndex = -1;
        int botItemIndex = -1;
        Container2 featureList = getMainContainer();
        if (featureList != null && featureList instanceof FeatureList) {            
            FeatureList featureList1 = (FeatureList)featureList;
            if (featureList1.getTransition() instanceof PagedFlipLayout) {
                PagedFlipLayout pagedLayout = (PagedFlipLayout) featureList1.getTransition();
                ArrayList vElement = pagedLayout.getVisibleElements();
                Control2 top = null;
                Control2 bot = null;
                if (vElement != null) {
                    for (int i = 0; i < vElement.size(); i++) {
                        Control2 c = (Control2) vElement.get(i);
                        if (c != null) {
                            // The top and bottom visible items are the ones with the smallest and
                            // largest Y; on equal Y the first one found is kept.
                            if (top == null || top.getY() > c.getY()) {
                                top = c;
                                topItemIndex = featureList1.indexOf(top);
                            }
                            if (bot == null || bot.getY() < c.getY()) {
                                bot = c;
                                botItemIndex = featureList1.indexOf(bot);
                            }
                        }
                    }
                    if (vElement.size() > 0 && vElement.size() < featureList1.getItems().size()) {
                        currentItem = featureList1.getCurrentIndex();
                        totalItems = featureList1.getItems().size();
                    }
                                        
                    // up key
                    if (keyCode == 38) {
                        // Up pulses prevArrow when focus is on the top visible item and it is not
                        // item 0. With items 3 to 6 visible and focus on 3, the up key pulses
                        // prevArrow.
                        if (currentItem > 0 && currentItem == topItemIndex) {
                            // Both arrow cases set BingeMenuHelper.isSkipping before the pulse.
                            BingeMenuHelper.isSkipping = true;
                            Sprite focus = null;
                            // In binge mode with region type 2, a focused item whose id starts
                            // with "specialfeatures_fb_back" is hidden during the pulse and shown
                            // again right after it.
                            if (ProjectConfig.IS_BINGE_MODE && TrackLanguageManager.getRegionType() == 2) {
                                if (featureList1.getCurrentControl().getId().toLowerCase().startsWith("specialfeatures_fb_back")) {
                                    focus = featureList1.getCurrentControl();
                                    focus.setVisible(false);
                                }
                            }
                            TransitionUtil.pulse(prevArrow);
                            if (focus != null) {
                                focus.setVisible(true);
                            }
                        }
                    // down key
                    } else if (keyCode == 40) {
                        // Down pulses nextArrow when focus is on the bottom visible item and it is
                        // not the last item. With 10 items, items 3 to 6 visible and focus on 6, 6
                        // is the bottom and 7 is not 10, so nextArrow pulses.
                        if (currentItem == botItemIndex && (currentItem + 1) != totalItems) {
                            BingeMenuHelper.isSkipping = true;
                            Sprite focus = null;
                            if (ProjectConfig.IS_BINGE_MODE && TrackLanguageManager.getRegionType() == 2) {
                                // In binge mode with region type 2, the item hidden during the
                                // pulse is the current one if its id starts with
                                // "specialfeatures_fb_next", otherwise the previous item if that
                                // one's id does.
                                int prevIndex = featureList1.getCurrentIndex() - 1;
                                if (featureList1.getCurrentControl().getId().toLowerCase().startsWith("specialfeatures_fb_next")) {
                                    focus = featureList1.getCurrentControl();
                                    focus.setVisible(false);
                                } else if (prevIndex >= 0) {
                                    if (featureList1.getItemAt(prevIndex).getId().toLowerCase().startsWith("specialfeatures_fb_next")) {
                                        focus = featureList1.getItemAt(prevIndex);
                                        focus.setVisible(false);
                                    }
                                }
                            }
                            TransitionUtil.pulse(nextArrow);
                            // The hidden item is made visible again once the pulse call returns.
                            if (focus != null) {
                                focus.setVisible(true);
                            }
                        }
                    }
                }
            }
        }
        
    }
}
