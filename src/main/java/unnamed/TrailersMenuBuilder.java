/*
 * Builds one product's trailer row and places it in the caller's container. The row holds three
 * pieces in one list: a three-state title button, a panel of download, preview and cancel buttons,
 * and a download progress strip. buildTrailersMenu must call addOnlineTrailers first. That call
 * measures the selected title layout and stores its text top, text height and row height in static
 * fields, which the two later helpers read to place things vertically. Because those fields are
 * static and shared by every call, maxTrailerHeight keeps the tallest row built so far, not only
 * the current one.
 */
package unnamed;

public class TrailersMenuBuilder {

	/**
	 * This value is only ever raised and never reset, so it holds the tallest title button height
	 * from any call so far.
	 */
	private static int maxTrailerHeight = 0;
	/**
	 * addOnlineTrailers writes these, and addOnlineOptions and addDownloadingBar read them; if the
	 * call order changed, values left over from a previous product would be used.
	 */
	private static int selectionTop, selectionTextHeight, trailersHeight;

	public static void buildTrailersMenu(String prodName, Container2 layout, Container2 trailerContainer) {
		Container2 trailersList = new Container2( prodName + "_trailersList",
				layout.getWidth(), layout.getHeight());

		// This must run first, because it sets the static measurements that the next two calls
		// depend on.
		addOnlineTrailers(prodName, trailersList);
		addOnlineOptions(prodName, trailersList);
		addDownloadingBar(prodName, trailersList);

		trailerContainer.add(trailersList);
		trailersList.setSelectedIndex(0);
		// Shrinks the list from the full layout height down to the tallest row height.
		trailersList.setHeight(maxTrailerHeight);
	}

	private static void addOnlineOptions(String prodName, Container2 trailersList) {
		Container2 options = new Container2( prodName + "onlineTrailersOptionsList", 161, 48);

		Sprite downloadSpr1 = ResourceHelper.findResource("download_offline");
		downloadSpr1.setAlpha(0.5f);
		Sprite downloadSpr2 = ResourceHelper.findResource("download_offline");
		downloadSpr2.setAlpha(0.5f);
		Image2 downloadSpr3 = ResourceHelper.findResource("download_offline");
		Image2 downloadSpr4 = ResourceHelper.findResource("download_offline");
		// The two half-alpha sprites go in the first and third state slots, and the full-alpha
		// images go in the second and fourth.
		Button downloadButton = new Button( prodName + "_downloadButton", 48, 48, downloadSpr1, downloadSpr4, downloadSpr2, downloadSpr3);
		options.add(downloadButton);
		
		
		Sprite completeSpr1 = ResourceHelper.findResource("download_complete");
		completeSpr1.setAlpha(0.5f);
		Sprite completeSpr2 = ResourceHelper.findResource("download_complete");
		completeSpr2.setAlpha(0.5f);
		Sprite completeSpr3 = ResourceHelper.findResource("download_complete");
		completeSpr3.setAlpha(0.5f);
		Image2 completeSpr4 = ResourceHelper.findResource("download_complete");
		Button completeButton = new Button( prodName + "_completeButton", 48, 48, completeSpr1, completeSpr2, completeSpr3, completeSpr4);
		options.add(completeButton);
		// The button is hidden at build time, and like the download button its location is never
		// set here.
		completeButton.setVisible(false);
		
		
		Sprite previewSpr = ResourceHelper.findResource("download_preview");
		previewSpr.setAlpha(0.5f);
		Image2 previewSpr2 = ResourceHelper.findResource("download_preview");
		Image2 previewSpr3 = ResourceHelper.findResource("download_preview");
		Image2 previewSpr4 = ResourceHelper.findResource("download_preview");
		Button previewButton = new Button( prodName + "_previewButton", 41, 41, previewSpr, previewSpr2, previewSpr3, previewSpr4);
		options.add(previewButton);

		Sprite cancelSpr = ResourceHelper.findResource("download_cancel");
		cancelSpr.setAlpha(0.5f);
		Image2 cancelSpr2 = ResourceHelper.findResource("download_cancel");
		Image2 cancelSpr3 = ResourceHelper.findResource("download_cancel");
		Image2 cancelSpr4 = ResourceHelper.findResource("download_cancel");
		Button cancelButton = new Button( prodName + "_cancelButton", 41, 41, cancelSpr, cancelSpr2, cancelSpr3, cancelSpr4);
		options.add(cancelButton);

		trailersList.add(options);
		// Preview sits 60px and cancel 120px along, both 4px down, so a 41px button inside the
		// 48px-high panel leaves 3px below it.
		previewButton.setLocation(60, 4);
		cancelButton.setLocation(120, 4);

		// vertically centred on the trailer row
		options.setLocation(430, trailersHeight / 2 - options.getHeight() / 2);
		options.setSelectedIndex(0);
	}

	private static void addDownloadingBar(String prodName, Container2 trailersList) {
		// The 47px height given here is replaced by the measured row height before this method
		// returns.
		Container2 downloading = new Container2( prodName + "_downloadingcontainer", 477, 47);

		// cancel and completion button
		Image2 cancelCompleteSpr = ResourceHelper.findResource("download_cancel");
		Image2 cancelCompleteSpr2 = ResourceHelper.findResource("download_cancel");
		Image2 cancelCompleteSpr3 = ResourceHelper.findResource("download_cancel");
		Image2 cancelCompleteSpr4 = ResourceHelper.findResource("download_cancel");
		Button cancelCompleteButton = new Button( prodName + "_canceldownloadbutton", 41, 41,
				cancelCompleteSpr, cancelCompleteSpr2, cancelCompleteSpr3, cancelCompleteSpr4);
		
		downloading.add(cancelCompleteButton);
		
		Image2 progressBlank = ResourceHelper.findResource("download_progress");
		// The blank track and the fill bar share the size 238x22, and below they also get the same
		// position, so the fill lies exactly over the track.
		ArrowButton blankProgressBar = new ArrowButton(prodName + "_downloadbg", 238, 22, progressBlank);
		downloading.add(blankProgressBar);
		
		Image2 progressFull = ResourceHelper.findResource("download_progress_fill");
		ProgressBar fullProgressBar = new ProgressBar(prodName + "_downloadProgressBar", 238, 22, progressFull );
		downloading.add(fullProgressBar);
		
		
		downloading.setX(88);

		// This uses the same centring as the options panel: with trailersHeight 100 and a 41px
		// button, y = 50 - 20 = 30 under integer division.
		cancelCompleteButton.setLocation(436, trailersHeight / 2 - cancelCompleteButton.getHeight() / 2);
		// progress bars sit just below the trailer title text
		blankProgressBar.setLocation(0, selectionTop + selectionTextHeight + 2);
		// For example, with selectionTop 20 and a text height of 30, both bars sit at y 52.
		fullProgressBar.setLocation(0, selectionTop + selectionTextHeight + 2);
		
		trailersList.add(downloading);
		// The strip now matches the title button's height, so both parts of the row line up.
		downloading.setHeight(trailersHeight);
		downloading.setSelectedIndex(0);
	}

	private static void addOnlineTrailers(String prodName, Container2 trailersList) {
		// In the unselected state the group shows only the dimmed product name, and its height is
		// cut down to the text height.
		LayerGroup group = new LayerGroup(280, 42);
		TextElement onlineNormalText = new TextElement( prodName.toUpperCase(),
				ResourceAccess.getResource("text_large_s"));
		onlineNormalText.setAlpha(0.5f);
		group.addLayer(prodName + "_text_168", onlineNormalText);
		group.setLocation(20, 20);
		group.setHeight(onlineNormalText.getTextBounds().height);

		// The selected state stacks a top image, the name at (20,20), and a bottom image placed
		// below the text.
		LayerGroup group2 = new LayerGroup(415, 100);
		Image2 selectTop = ResourceHelper.findResource("option_select_top");

		group2.addLayer(prodName + "_layer_254", selectTop);

		TextElement onlineSelectedtext = new TextElement( prodName.toUpperCase(),
				ResourceAccess.getResource("text_large_s"));

		onlineSelectedtext.setLocation(20, 20);
		group2.addLayer(prodName + "_text_169", onlineSelectedtext);

		// The gap below the text is 33px; for example, a text top of 20 and a height of 30 give
		// 83, and a 17px bottom image then makes the group 100 tall.
		int bottomOffset = onlineSelectedtext.getTextTop()
				+ onlineSelectedtext.getTextBounds().height + 33;

		Sprite selectBottom = ResourceHelper.findResource("option_select_bottom");
		selectBottom.setLocation(0, bottomOffset);
		group2.addLayer(prodName + "_layer_256", selectBottom);

		group2.setHeight(bottomOffset + selectBottom.getHeight());

		// This third state repeats group2's layout, but its layer names carry no product prefix.
		LayerGroup group3 = new LayerGroup(415, 100);
		group3.addLayer("layer_322", ResourceHelper
				.findResource("option_select_top"));

		Sprite onlineTextbox = new TextElement( prodName.toUpperCase(),
				ResourceAccess.getResource("text_large_s"));
		onlineTextbox.setLocation(20, 20);
		group3.addLayer("text_184", onlineTextbox);

		Sprite selectBottomSprite = ResourceHelper.findResource("option_select_bottom");
		selectBottomSprite.setLocation(0, bottomOffset);
		group3.addLayer("layer_323",selectBottomSprite);

		group3.setHeight(bottomOffset + selectBottomSprite.getHeight());

		// These are read from group2's text, which sits at the same (20,20) position as group3's
		// text.
		selectionTop = onlineSelectedtext.getY();
		selectionTextHeight = onlineSelectedtext.getTextBounds().height;
		// The other two helpers use this row height for centring, and it also becomes the
		// downloading strip's height.
		trailersHeight = group3.getHeight();
		
		// The button takes its height from group3, so it is as tall as the full selected layout
		// rather than the shorter dimmed one.
		Button buttonContainer = new Button( prodName + "_onlineTrailers", 415, group3.getHeight(),
				group, group2, group3);
		buttonContainer.setVisible(false);

		trailersList.add(buttonContainer);
		if (maxTrailerHeight < buttonContainer.getHeight())
			maxTrailerHeight = buttonContainer.getHeight();
	}
}
