/*
 * Saves and restores the current disc's playback resume data in two files in application storage:
 * a binary record written through DataOutputStream and a Properties file, both named from the disc
 * id. saveResumeState writes the binary fields in a fixed order and then the properties.
 * loadResumeState reads the fields back in the same order, checks most of them against an
 * inclusive range and stops at the first failure. abortLoad then resets defaults, deletes both
 * files and clears resumeLoaded, the flag that isResumeAvailable reports. All state is static or
 * held in singletons, so every method works on the same shared record.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class ResumeStateStore {
	/**
	 * Set to true at the start of loadResumeState. It is set to false when either file is missing
	 * and by every abortLoad call.
	 */
	protected static boolean resumeLoaded = false;
	protected static ResumeRecord playbackState = ResumeRecord.getInstance();
	protected static DeviceInfo registers = DeviceInfo.getInstance();
	/**
	 * loadResumeProperties replaces this object. applyProperties removes each key as it consumes
	 * it, so after a load this holds only unconsumed keys plus the "mediaTime" that is put back.
	 */
	protected static Properties resumeProperties = new Properties();

	/**
	 * The checks run in order: resume permission from Clock, then a nonzero resume time, then the
	 * load flag. In MAIN_FEATURE the record's media time is also copied into the feature resume
	 * time as a side effect.
	 */
	public static boolean isResumeAvailable(){		
		if (!Clock.isResumeAllowed()) {
			return false;
		}
		
		if (playbackState.getStateName().equals("MAIN_FEATURE")){
			if (playbackState.getPlaylistMediaTime() == 0) return false;
			Clock.setFeatureResumeTime(playbackState.getPlaylistMediaTime());
		}else{
			if (Clock.getFeatureResumeTime() == 0) return false;			
		}

		return resumeLoaded;	
	}


	public static void loadResumeState() {
		FileInputStream fin = null;
		DataInputStream in = null;

		try {
			// Set first so that any path reaching the end without an abort leaves the flag true.
			resumeLoaded = true; //initialize resume state
			String resPath = getResFilePath();
			File resFile = new File(resPath);
			File propFile = new File(getPropFilePath());
			// Both files must exist and the binary one must be non-empty, because the properties
			// file is only read after the whole record parses.
			if (resFile == null || resFile.exists() == false || propFile.exists() == false || resFile.length() <= 0) {
				resumeLoaded = false;
				return;
			}

			fin = new FileInputStream(resFile);
			in = new DataInputStream(fin);

			// disc header
			int marker = in.readInt();
			// The first int packs the disc version into the top byte and the serial into the low
			// 24 bits, as saveResumeState writes them.
			if (isOutOfRange((marker & 0xFFFFFF), 0xFFFFFF)) {
				abortLoad(fin, in);
				return; 
			}
			// The unsigned shift keeps the top byte positive, so marker 0x03000010 gives version
			// 3.
			byte discVersion = (byte)((marker >>> 24) & 0xFF);
			// Non-UHD builds require a version from 0 to 4 that equals the current disc's version.
			// UHD builds skip both checks, and the disc id check below as well.
			if (!ProjectConfig.IS_UHD) {
				if (isOutOfRange(discVersion, (byte)0x04)) {
					abortLoad(fin, in); 
					return; 
				}
				if (Clock.getDiscVersion() != (discVersion) ) {
					abortLoad(fin, in);
					return;
				}
			}

			int id = in.readUnsignedShort();
			if (!ProjectConfig.IS_UHD) {
				if (isOutOfRange((id & 0xFFFF), 0xFFFF )) {
					abortLoad(fin, in); 
					return; 
				}
				if (Clock.getDiscId() != (id & 0xFFFF) ) {
					abortLoad(fin, in);
					return;
				}
			}

			// This is the registered/verified flag byte written by saveResumeState. It is read
			// only to advance the stream.
			in.readByte(); //header flags, followed by the check digits
			// Exactly 16 bytes are read because the writer pads shorter check digits with zeros up
			// to 16.
			byte[] digits = new byte[16];
			in.readFully(digits, 0, 16);
			if (!SaveChecksum.isValid(SaveChecksum.fromBytes(digits)) ) { 
				abortLoad(fin, in);
				return;
			}

			// The low two bits hold the rental type and bits 2–3 hold the single type, matching
			// getSingle()<<2 | getRental() in the writer. Both must equal the current LicenseType
			// values.
			byte types = in.readByte();
			if (isOutOfRange((byte)((types & 0x03)), (byte)0x03)) {
				abortLoad(fin, in); 
				return; 
			}
			if ((types & 0x03) != LicenseType.getRental()) {
				abortLoad(fin, in); 
				return; 
			}
			if (isOutOfRange((byte)((types >>> 2) & 0x03), (byte)0x03) ) {
				abortLoad(fin, in); 
				return;
			}
			if ((byte)((types >>> 2) & 0x03) != LicenseType.getSingle()) {
				abortLoad(fin, in); 
				return; 
			}

			// The accepted range is 0 to 999. The value goes to setTitle and was written from
			// registers.getTitle().
			short reservedBytes = in.readShort();
			if (isOutOfRange(reservedBytes, (short)999)) {
				abortLoad(fin, in);
				return; 
			}

			playbackState.setTitle(reservedBytes);

			// Bit 15 is the media-started flag and the low 15 bits are the playlist, from 0 to
			// 1999. For example, 0x8005 means started, playlist 5. A record whose flag is clear
			// aborts the load.
			int playlist = in.readUnsignedShort();
			if (isOutOfRange((short)(playlist & 0x7FFF), (short)1999) ) {
				abortLoad(fin, in);
				return; 
			}
			playbackState.setMediaStarted((((playlist >>> 15) & 1) == 1));

			if (playbackState.isMediaStarted()) {
				playbackState.setPlaylist((short)(playlist & 0x7FFF));
			} else {
				abortLoad(fin, in);
				return; 
			}

			// Any non-negative long is accepted. A negative time makes the load abort.
			long mediaTime = in.readLong();
			if (isOutOfRange(mediaTime, Long.MAX_VALUE) ) { 
				abortLoad(fin, in);
				return; 
			}
			playbackState.setMediaTime(mediaTime);
			// Bit 7 is menu shown, bit 6 popup shown, bit 5 menu locked, and the low five bits are
			// the menu page.
			byte menuFlags = in.readByte();

			if (isOutOfRange((byte)(menuFlags & 0x1F), (byte)0x1F) ) {  
				abortLoad(fin, in); 
				return; 
			}

			playbackState.setMenuShown((((menuFlags >>> 7) & 1) == 1));
			playbackState.setPopupShown((((menuFlags >>> 6) & 1) == 1));
			playbackState.setMenuLocked((((menuFlags >>> 5) & 1) == 1));
			playbackState.setMenuPage((byte)(menuFlags & 0x1F));

			// Bits 6–10 are the audio set, bit 5 is the audio-changed flag and bits 0–4 are the
			// stream, the same layout the writer builds.
			short audio = in.readShort();
			if (isOutOfRange((byte)(audio & 0x1F), (byte)0x1F) ) {
				abortLoad(fin, in); 
				return; 
			}  
			if (isOutOfRange((byte)((audio >>> 6) & 0x1F), (byte)0x1F) ) {
				abortLoad(fin, in); 
				return; 
			}
			playbackState.setAudioSet((byte)((audio >>> 6) & 0x1F));
			playbackState.setAudioChanged((((audio >>> 5) & 1) == 1));
			playbackState.setAudioStream((byte)(audio & 0x1F));

			// The byte is read unsigned, so 0xFF arrives as 255 and fails the 0–254 check.
			int subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) {
				abortLoad(fin, in); 
				return; 
			}
			playbackState.setSubtitleSet(subtitles);

			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { 
				abortLoad(fin, in); 
				return; 
			}
			playbackState.setSubtitleStream(subtitles);

			// Bit 6 is the subtitle flag, bit 5 forced and bit 4 changed. The low nibble is the
			// mode and must be 0 to 8, so a mode from 9 to 15 aborts the load.
			byte flags = in.readByte();
			if (isOutOfRange( (byte)(flags & 0x0F), (byte)0x08) ) { 
				abortLoad(fin, in); 
				return; 
			}
			playbackState.setSubtitleFlag((((flags >>> 6) & 1) == 1));
			playbackState.setSubtitleForced((((flags >>> 5) & 1) == 1));
			playbackState.setSubtitleChanged((((flags >>> 4) & 1) == 1));
			playbackState.setSubtitleMode((byte)(flags & 0x0F ));

			// This is the disc-bits byte from the writer: bit 5 save allowed, bit 4 auto resume,
			// bit 3 resume allowed, bits 1–2 resume mode and bit 0 prompted. Only the auto resume
			// bit is restored.
			subtitles = in.readUnsignedByte();

			if (isOutOfRange( (byte)((subtitles >>> 1) & 0x03), (byte)0x03) && !ProjectConfig.IS_UHD) { abortLoad(fin, in); return; }
			if (isOutOfRange( (byte)((subtitles >>> 4) & 0x01), (byte)0x01)) { abortLoad(fin, in); return; }
			Clock.setAutoResume(((((subtitles) >>> 4) & 1) == 1));

			// This byte is the feature chapter. From here through the sound flag, fields are only
			// validated and skipped, never applied, but each read must match the writer's order.
			subtitles = in.readUnsignedByte();

			// first resume register block
			if (isOutOfRange( (byte)(subtitles & 0x3F),(byte) 0x3F)) { abortLoad(fin, in); return; }

			// This is the feature playlist, bounded to 0x07CF (1999), the same limit as the main
			// playlist.
			id = in.readShort();
			if (isOutOfRange( (short)(id & 0x7FFF),(short) 0x07CF)) { abortLoad(fin, in); return; }

			long time = in.readLong();
			if (isOutOfRange(time, Long.MAX_VALUE)) { abortLoad(fin, in); return; }

			// Angle sits in bits 11–15, audio in bits 6–10 and the stream in bits 0–4. Each is
			// masked to five bits before its check.
			playlist = in.readShort();
			if (isOutOfRange( (short)(playlist & 0x1F),(short) 0x1F)) { abortLoad(fin, in); return; }
			if (isOutOfRange( (short)((playlist >>> 6) & 0x1F),(short) 0x1F)) { abortLoad(fin, in); return; }
			if (isOutOfRange( (short)((playlist >>> 11) & 0x1F),(short) 0x1F)) { abortLoad(fin, in); return; }

			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { abortLoad(fin, in); return; }

			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { abortLoad(fin, in); return; }

			flags = in.readByte();
			if (isOutOfRange( (byte)(flags & 0x0F),(byte) 0x08)) { abortLoad(fin, in); return; }

			// These two bytes are the VAM menu id and the VAM button id written after the feature
			// subtitle flags.
			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { abortLoad(fin, in); return; }

			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { abortLoad(fin, in); return; }

			// second resume register block
			audio = (short)(in.readUnsignedByte() >>> 3);
			if (isOutOfRange(audio & 0x1F, 0x1F)) { abortLoad(fin, in); return; }

			id = in.readShort();
			if (isOutOfRange( (short)(id & 0x7FFF),(short) 0x07CF)) { abortLoad(fin, in); return; }

			time = in.readLong();
			if (isOutOfRange(time, Long.MAX_VALUE)) { abortLoad(fin, in); return; }

			playlist = in.readShort();
			if (isOutOfRange( (short)(playlist & 0x1F),(short) 0x1F)) { abortLoad(fin, in); return; }
			if (isOutOfRange( (short)((playlist >>> 6) & 0x1F),(short) 0x1F)) { abortLoad(fin, in); return; }
			if (isOutOfRange( (short)((playlist >>> 11) & 0x1F),(short) 0x1F)) { abortLoad(fin, in); return; }

			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { abortLoad(fin, in); return; }

			subtitles = in.readUnsignedByte();
			if (isOutOfRange( subtitles, 0xFE)) { abortLoad(fin, in); return; }

			flags = in.readByte();
			if (isOutOfRange( (byte)(flags & 0x0F),(byte) 0x08)) { abortLoad(fin, in); return; }

			// The VAM play-all byte is skipped. The following unsigned short is the VAM piece
			// index.
			in.readByte();
			subtitles = in.readUnsignedShort();
			if (isOutOfRange( subtitles, 0xFFFF)) { abortLoad(fin, in); return; }

			// The sound flag is applied immediately, unlike the fields validated above it.
			SoundFeedback.setSoundEnabled(in.readBoolean());

			int set = in.readInt();
			playbackState.setGalleryPosition(set);

			byte[] reserved = new byte[3];
			in.readFully(reserved, 0, 3);
			// The three bytes form a big-endian register count. The writer's bytes [0, 0, 52] give
			// 52.
			int gprs = ((reserved[2] & 0xFF)
					| ((reserved[1] << 8) & 0xFFFF)
					| ((reserved[0] << 16) & 0x1FFFF));

			// Each entry is a register number followed by an int value. The value is read even
			// when it is not applied so that later fields stay aligned. On non-UHD builds register
			// 551 is skipped, and all values are discarded when returning from the sandbox.
			for (int i = 0; i < gprs; i++) {
				int register = in.readUnsignedShort();
				if (ProjectConfig.IS_UHD || register != 551) {	
					if (!VamSandbox.isReturningFromSandbox()) {
						registers.setGPR(register, in.readInt());
					} else {
						in.readInt(); // discard
					}	
				} else {
					in.readInt(); // GPR 551 is not restored
				}
			}			

			// UHD builds do not call this reader, but saveResumeState always calls writeExtraData.
			// Both are empty here, so the two stay aligned only while nothing is written.
			if (!ProjectConfig.IS_UHD) {
				readExtraData(in); // hook for subclasses that store extra data
			}



			//load the initial saved menu state
			String menulang = in.readUTF();
			if(menulang != null){
				if(menulang.length() != 0){
					TrackLanguageManager.setSavedMenuState(menulang);
				}
			}

			//close the streams
			if (fin != null) {
				fin.close();
			}

			if (in != null) {
				in.close();
			}

			// Properties are applied only after the whole binary record has passed its checks.
			loadResumeProperties();

		} catch(Exception e) {
			// Any exception, including end-of-file on a truncated record, resets defaults and
			// deletes both files.
			abortLoad(fin, in);
			e.printStackTrace();
		}
	}

	public static void clearResumeFiles() {
		deleteResFile();
		deletePropertiesFile();
	}

	/**
	 * If applyProperties throws, for example when parseInt gets a missing language key, the
	 * exception lands in this catch and triggers a full abort.
	 */
	protected static void loadResumeProperties() {
		resumeProperties = new Properties();

		try {
			FileInputStream in = new FileInputStream(getPropFilePath());
			resumeProperties.load(in);
			applyProperties(resumeProperties);	
			in.close();
		} catch (Exception e) {
			abortLoad(null, null);
			e.printStackTrace();
		}
	}

	public static void saveResumeState() {
				// This runs before the save gates, so it happens even when nothing is saved.
				UhearSubtitleSync.restoreSubtitleState();		
		if (!playbackState.saveEnabled) { //check requirements
			return;
		}
		if (!Clock.isSaveAllowed()) {
			return;
		}

		// In MAIN_FEATURE the live media time is copied into Clock first, so the feature resume
		// time written later is current.
		PlaybackState featureplay = StateMachine.getInstance().getCurrentState();
		if ("MAIN_FEATURE".equals(featureplay.getStateName())) {
			Clock.setFeatureResumeTime(featureplay.getPlaylistMediaTime()); // the resume register that Play reads
		}

		try {
			String resPath = getResFilePath();
			// Passing false truncates any previous record instead of appending to it.
			FileOutputStream fout = new FileOutputStream(resPath, false);

			DataOutputStream out = new DataOutputStream(fout);

			out.writeInt((Clock.getDiscVersion() << 24) | (Clock.getDiscSerial()));

			out.writeShort(Clock.getDiscId());

			// Bit 1 is registered and bit 0 is verified. loadResumeState skips this byte.
			out.writeByte((byte)(((Clock.isDiscRegistered() ? 1 : 0) << 1)
					| (Clock.isDiscVerified() ? 1 : 0)));

			//check digits
			byte[] digits = SaveChecksum.toBytes(SaveChecksum.computeChecksum());
			// Shorter check digits are zero-padded so the reader can always consume 16 bytes.
			out.write(digits, 0, digits.length);
			if (digits.length < 16) {
				byte[] b = new byte[16 - digits.length];
				out.write(b, 0, b.length);
			}

			out.writeByte((byte)(LicenseType.getSingle()<<2 | LicenseType.getRental()));

			out.writeShort(registers.getTitle());

			// Bit 15 marks started media. The loader rejects a record without it.
			out.writeShort((short)(((featureplay.isStateMediaStarted() ? 1 : 0) << 15) | MediaManager.getInstance().getPlaylist()));

			out.writeLong(featureplay.getPlaylistMediaTime());

			//writes menu registers
			out.writeByte(((byte)((playbackState.isMenuShown() ? 1 : 0) << 7
					| ((playbackState.isPopupShown() ? 1 : 0) << 6)
					| ((playbackState.isMenuLocked() ? 1 : 0)) << 5
					| playbackState.getMenuPage())));

			//audio and subtitle selections
			out.writeShort(((short)(featureplay.getAudioSet() << 6)
					| (((playbackState.isAudioChanged() ? 1 : 0) << 5))
					| playbackState.getAudioStream()));
			out.writeByte((byte)featureplay.getSubtitleSet());

			out.writeByte(playbackState.getSubtitleStream());
			out.writeByte(((byte)((featureplay.isSubtitleFlagSet() ? 1 : 0) << 6)
					| ((playbackState.isSubtitleForced() ? 1 : 0) << 5)
					| ((playbackState.isSubtitleChanged() ? 1 : 0) << 4)
					| playbackState.getSubtitleMode()));

			// Resume mode fills bits 1–2 only on non-UHD builds, and the loader range-checks those
			// bits only there.
			byte discBits = (byte)(((Clock.isSaveAllowed() ? 1 : 0) << 5)
					| ((Clock.isAutoResume() ? 1 : 0) << 4)
					| ((Clock.isResumeAllowed()  ? 1 : 0) << 3)
					| (Clock.isResumePrompted() ? 1 : 0));

			if (!ProjectConfig.IS_UHD) {
				discBits |= (byte)Clock.getResumeMode() << 1; 
			}
			out.writeByte(discBits);
			// The feature fields follow and then the VAM fields. The loader validates these but
			// does not apply them.
			out.writeByte(Clock.getFeatureChapter());

			out.writeShort(Clock.getFeaturePlaylist());

			out.writeLong(Clock.getFeatureResumeTime());

			// The layout is angle<<11 | audio<<6 | changed<<5 | stream, so each part must fit in
			// five bits, or one bit for the flag.
			out.writeShort((short)(((Clock.getFeatureAngle() << 11) | (Clock.getFeatureAudio() << 6)
					| (((Clock.isFeatureAudioChanged() ? 1 : 0) << 5))
					| Clock.getFeatureAudioStream())));

			out.writeByte(Clock.getFeatureSubtitle());

			out.writeByte(Clock.getFeatureSubtitleStream());

			// Unlike the playback subtitle byte, bit 7 carries the subtitle-shown flag.
			out.writeByte((byte)(((Clock.isFeatureSubtitleShown()  ? 1 : 0) << 7)
					| ((Clock.isFeatureSubtitleFlagSet()  ? 1 : 0) << 6)
					| ((Clock.isFeatureSubtitleForced()  ? 1 : 0) << 5)
					| ((Clock.isFeatureSubtitleChanged()  ? 1 : 0) << 4)
					| Clock.getFeatureSubtitleMode()));

			out.writeByte(Clock.getVamMenuId());
			out.writeByte(Clock.getVamButtonId());
			// Bit 0 stays clear. The loader shifts right by 3 to recover the chapter.
			out.writeByte((byte)((Clock.getVamChapter() << 3) 
					| ((Clock.isVamMenuShown()  ? 1 : 0) << 2)
					| ((Clock.isVamPopupShown()  ? 1 : 0) << 1)));

			out.writeShort(Clock.getVamPlaylist());

			out.writeLong(Clock.getVamResumeTime());

			out.writeShort((short)(((Clock.getVamAngle() << 11) | (Clock.getVamAudio() << 6)
					| (((Clock.isVamAudioChanged() ? 1 : 0) << 5))
					| Clock.getVamAudioStream())));

			out.writeByte(Clock.getVamSubtitle());

			out.writeByte(Clock.getVamSubtitleStream());

			out.writeByte((byte)(((Clock.isVamSubtitleShown()  ? 1 : 0) << 7)
					| ((Clock.isVamSubtitleFlagSet()  ? 1 : 0) << 6)
					| ((Clock.isVamSubtitleForced()  ? 1 : 0) << 5)
					| ((Clock.isVamSubtitleChanged()  ? 1 : 0) << 4)
					| Clock.getVamSubtitleMode()));

			out.writeByte((byte)(Clock.isVamPlayAll()  ? 1 : 0));

			out.writeShort(Clock.getVamPieceIndex());

			PlaybackState state = StateMachine.getInstance().getCurrentState();
			int gallery = 0;
			// In MAIN_FEATURE the sound setting is overwritten from isFirstRun before being read
			// below.
			if (featureplay.getStateName().equals("MAIN_FEATURE")) {
				SoundFeedback.setSoundEnabled(BingeMenuHelper.isFirstRun);
			}

			boolean soundsEnabled = SoundFeedback.isSoundEnabled();
			// For a VAM or VAM_PLAYALL state of type 2, or any such state on UHD, a piece whose
			// name contains "gallery" in any case saves the gallery index and the original sound
			// setting. Otherwise gallery is 0.
			if (state != null && ("VAM".equals(state.getStateName()) || "VAM_PLAYALL".equals(state.getStateName())) 
					&& (state.getType() == 2 || ProjectConfig.IS_UHD)) {
				String loadText = (String)StateMachine.getInstance().getValue("vamPieceName");
				if (loadText.toLowerCase().indexOf("gallery") > -1) {
					gallery = DeviceInfo.getInstance().getGalleryIndex(true);
					soundsEnabled = ChapterSlideshowControl.soundsOriginallyEnabled;
				}
			}

			out.writeBoolean(soundsEnabled);
			out.writeInt(gallery);

			// The count 52 is written as three big-endian bytes, covering registers 500 to 551.
			byte[] gprs = new byte[3];
			gprs[0] = 0;
			gprs[1] = 0;
			gprs[2] = 52;
			out.write(gprs, 0, gprs.length);

			for (int i = 0; i < gprs[2]; i++) {
				out.writeShort(500 + i);
				// Each register is written as its number and then its value narrowed to int, the
				// pair the loader reads.
				out.writeInt((int)registers.getGPR(500 + i));	
			}



			writeExtraData (out);

			//saved menu state

			String styleFromCurrSM = TrackLanguageManager.getSavedMenuState();
			// writeUTF cannot take null, so an empty string stands in for no saved state.
			if(styleFromCurrSM != null)out.writeUTF(styleFromCurrSM);
			else out.writeUTF("");

			if (out != null) {
				out.close();
			}

			if (fout != null) {
				fout.close();
			}

			// After the record is written, a VAM state drops its overrides. Any saved binge values
			// except vamPieceName are copied back, then cleared so they apply once.
			PlaybackState vamstate = StateMachine.getInstance().getCurrentState();
			if (vamstate != null && ("VAM".equals(vamstate.getStateName()) || "VAM_PLAYALL".equals(vamstate.getStateName()))) { 
				vamstate.removeStateOverrides();
				if (BingeMenuHelper.savedState != null) {
					String key;
					for (Iterator it = BingeMenuHelper.savedState.keySet().iterator(); it.hasNext(); ) {
						key = (String)it.next(); 
						if (!key.equals("vamPieceName")) {
							StateMachine.getInstance().putValue(key, BingeMenuHelper.savedState.get(key));
						}
					}
					BingeMenuHelper.savedState = null;
				}							
			}

			//for MF
			if (vamstate != null) {
				// In MAIN_FEATURE with the extended-pop-up flag, the old settings are pushed back
				// into the state machine without "mediaTime".
				if ("MAIN_FEATURE".equals(vamstate.getStateName())) {
					HashMap oldSettings = ((MainFeaturePlayback)vamstate).GetOldSettings();
					if (ProjectConfig.EXT_PU_SHOULD_MAINMENU) {
						if (oldSettings != null) {
							if (oldSettings.containsKey("mediaTime")) {
								oldSettings.remove("mediaTime");
							}
							StateMachine.getInstance().putValues(oldSettings);
						}
					}	
				}
			}

			// The same property set is pushed into the state machine and then written to the
			// properties file.
			Properties properties = new Properties();
			fillProperties(properties);
			StateMachine.getInstance().putValues(properties);			

			FileOutputStream propertiesOutputStream;
			propertiesOutputStream = new FileOutputStream(getPropFilePath());
			properties.save(propertiesOutputStream, "streams");
			propertiesOutputStream.close();

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Whatever is written here must be read back by readExtraData in the same order.
	 */
	protected static void writeExtraData (DataOutputStream out) throws IOException {

	}

	protected static void readExtraData (DataInputStream in) throws IOException {
		
	}

	/**
	 * Navigation is reset in MAIN_FEATURE. It is also reset in any state other than VAM,
	 * VAM_PLAYALL or MAIN_MENU whose previousState is MAIN_FEATURE.
	 */
	protected static void fillProperties(Properties properties) {
		String stateName = StateMachine.getInstance().getCurrentState().getStateName();
		properties.put("stateName", stateName);
		if ("MAIN_FEATURE".equals(stateName)) {
			BingeMenuHelper.resetNavigation();
		} else if (!"MAIN_FEATURE".equals(stateName)
				&& !"VAM".equals(stateName)
				&& !"VAM_PLAYALL".equals(stateName)
				&& !"MAIN_MENU".equals(stateName)) {	
			// previousState is cast to String, so any other type stored there throws.
			Object previousState = StateMachine.getInstance().getValue("previousState");
			if (previousState != null && ((String)previousState).equals("MAIN_FEATURE")) {
				BingeMenuHelper.resetNavigation();
			}
		}

		// forcedTrailerNumber is written when a current button id is set or the state is
		// FORCED_TRAILER.
		if (!"".equals(BingeMenuHelper.currentButtonId)) {
			properties.put("forcedTrailerNumber", Integer.toString(Clock.getForcedTrailerNumber()));
		} else if ("FORCED_TRAILER".equals(stateName)) {
			properties.put("forcedTrailerNumber", Integer.toString(Clock.getForcedTrailerNumber()));
		}

		// Booleans are stored as "true" or "false", which applyProperties turns back into values
		// with new Boolean(String).
		properties.put("firstTimeResumeBetweenFeature", "" + BingeMenuHelper.isEnabled);
		properties.put("currentFeature", FeatureHelper.getMainFeatureName());
		properties.put("current_menu_language", Integer.toString(AppSettings.CURRENT_MENU_LANGUAGE));
		properties.put("current_menu_region", AppSettings.currentMenuRegion);
		properties.put("PROJECT_TYPE", Integer.toString(BingeMenuHelper.trailerMode));

		properties.put("isSubtitleSelectedFromMenu", "" + TrackLanguageManager.subtitleOverride);
		properties.put("isPreCommSubtitleSelectedFromMenu", "" + TrackLanguageManager.subtitleOverrideSaved);
		properties.put("TOPMENU_NAME_DEFAULT", ProjectConfig.TOPMENU_NAME_DEFAULT);
		properties.put("USE_MENU_REG_RESUME", "" + BingeMenuHelper.isBingeFlagged);
		properties.put("LANG_FROM_ILSM", "" + TrackLanguageManager.languageOverride);
		properties.put("FORCE_ENGLISH_LU", "" + BingeMenuHelper.isTransitioning);
	}

	/**
	 * Each key is removed as it is consumed. A missing stateName aborts the whole load.
	 */
	protected static void applyProperties(Properties properties) {
		//restore the previous state from the properties
		if (properties.containsKey("stateName") ) {
			String stateName = (String)properties.remove("stateName");
			playbackState.setResumeStateName(stateName);

			//load the binge menu state
			String current = (String)properties.remove("lastMenuOpenedID");
			// Menu history is restored from keys savedMenusList_0, _1 and so on, each with a
			// redirect savedMenusMap_<entry>. The loop stops at the first missing entry or
			// redirect, and an entry whose redirect is missing is still added. For example,
			// list_0=A, map_A=X, list_1=B with no map_B gives history [A, B] and redirects {A: X}.
			if (current != null) {
				BingeMenuHelper.currentButtonId = current;
				BingeMenuHelper.selectedButtonId = (String)properties.remove("lastVAMButtonID");

				int index = 0;
				Object obj = null;
				while (true) {
					obj = properties.remove("savedMenusList_" + index);
					if (obj != null) {
						BingeMenuHelper.navigationHistory.add(obj);
						Object obj2 = null;
						if ((obj2 = properties.remove("savedMenusMap_" + obj)) != null) {
							BingeMenuHelper.buttonRedirects.put(obj, obj2);
							index++;
							continue;
						}
					}
					if ("MAIN_FEATURE".equals(stateName)) {
						BingeMenuHelper.resetNavigation();
					}
					break;
				}
			} else if ("FORCED_TRAILER".equals(stateName) && properties.containsKey("forcedTrailerNumber")) {
				try {
					Clock.setForcedTrailerNumber(Integer.parseInt((String)properties.remove("forcedTrailerNumber"))); 
				} catch (NumberFormatException e) {
					abortLoad(null, null);
				}
			}
			// mediaTime is taken from the binary record, not from the file.
			properties.put("mediaTime", Long.toString(playbackState.getPlaylistMediaTime()));					
			// A missing key gives new Boolean(null), which is false.
			BingeMenuHelper.isEnabled = (new Boolean((String)properties.remove("firstTimeResumeBetweenFeature"))).booleanValue();
			BingeMenuHelper.isBingeFlagged = (new Boolean((String)properties.remove("USE_MENU_REG_RESUME"))).booleanValue();
			String feat = (String)properties.remove("currentFeature");
			if (feat != null) {
				FeatureHelper.selectFeature(feat, false);
				ProjectConfig.FEATURE_NAME_DEFAULT = feat;
				// With two features, the chapter marks are restored for whichever feature was
				// saved.
				if (ProjectConfig.HAS_2_FEATURES) {
					if (feat.equals(ProjectConfig.FEATURE_2)) {
						ChapterMarkLoader.restoreFeature2Chapters();
					} else {
						ChapterMarkLoader.restoreFeature1Chapters();
					}
				}
			}


			// A missing or non-numeric value throws here without a local catch, so
			// loadResumeProperties aborts the load.
			AppSettings.CURRENT_MENU_LANGUAGE = Integer.parseInt((String)properties.remove("current_menu_language"));	
			AppSettings.currentMenuLanguage = "_" + LanguageCodes.getCode(AppSettings.CURRENT_MENU_LANGUAGE);
			String region = (String)properties.remove("current_menu_region");
			if (region != null) {
				AppSettings.currentMenuRegion = region;
			}
			if (properties.containsKey("PROJECT_TYPE")) {
				try {
					BingeMenuHelper.trailerMode = Integer.parseInt((String)properties.remove("PROJECT_TYPE"));
				} catch (NumberFormatException e) {
					abortLoad(null, null);
				}
			}
			TrackLanguageManager.subtitleOverride = (new Boolean((String)properties.remove("isSubtitleSelectedFromMenu"))).booleanValue();
			TrackLanguageManager.selectionLocked = TrackLanguageManager.subtitleOverride;

			TrackLanguageManager.subtitleOverrideSaved = (new Boolean((String)properties.remove("isPreCommSubtitleSelectedFromMenu"))).booleanValue();
			TrackLanguageManager.forceSubtitles = TrackLanguageManager.subtitleOverrideSaved;
			// A missing key sets the default top menu name to null.
			ProjectConfig.TOPMENU_NAME_DEFAULT = (String)properties.remove("TOPMENU_NAME_DEFAULT");
			// These two keys are optional and default to false.
			TrackLanguageManager.languageOverride = (properties.containsKey("LANG_FROM_ILSM")) ? (new Boolean((String)properties.remove("LANG_FROM_ILSM"))).booleanValue() : false;
			BingeMenuHelper.isTransitioning = (properties.containsKey("FORCE_ENGLISH_LU")) ? (new Boolean((String)properties.remove("FORCE_ENGLISH_LU"))).booleanValue() : false;
		} else {
			abortLoad(null, null);
		}

	}

	/**
	 * The resume point is kept at least 4000000000 units before the end and never below 0. For
	 * example, with length 10e9 and time 7e9, the remaining 3e9 is under the margin, so the time
	 * becomes 6e9. With length 3e9 the time becomes 0.
	 */
	public static void saveMediaTime() {
		long current = ResumeRecord.getInstance().getPlaylistMediaTime();
		Object obj = ResumeRecord.getInstance().getStateName();
		PlaybackState featurePlayback = StateMachine.getInstance().getState((String)obj);
		if (featurePlayback.getLength() - current < 4000000000l) {
			current = Math.max(0, featurePlayback.getLength() - 4000000000l);
		}
		// The clamped time goes to the feature or VAM resume register and always to the state
		// machine's "mediaTime".
		if ("MAIN_FEATURE".equals(obj)) {
			Clock.setFeatureResumeTime(current);
		} else if ("VAM".equals(featurePlayback.getStateName()) || 
				"VAM_PLAYALL".equals(featurePlayback.getStateName())) {
			Clock.setVamResumeTime(current);
		}
		StateMachine.getInstance().putValue("mediaTime", new Long(current));
	}

	/**
	 * Returns true unless 0 ≤ data ≤ boundary, both ends inclusive. Because byte is signed, a byte
	 * such as 0x80 (-128) counts as out of range.
	 */
	protected static boolean isOutOfRange(byte data, byte boundary) {
		if ((data >= 0) && (data <= boundary)) {
			return false;
		} else {
			return true;	
		}
	}

	/**
	 * The short version of the same inclusive 0-to-boundary check. Callers pick the overload
	 * through their casts.
	 */
	protected static boolean isOutOfRange(short data, short boundary) {
		if ((data >= 0) && (data <= boundary)) {
			return false;
		} else {
			return true;	
		}
	}

	/**
	 * The int version of the check. The unsigned reads in loadResumeState use it because they
	 * produce ints.
	 */
	protected static boolean isOutOfRange(int data, int boundary) {
		if ((data >= 0) && (data <= boundary)) {
			return false;
		} else {
			return true;	
		}
	}

	/**
	 * The long version of the check. With Long.MAX_VALUE as the bound it rejects only negative
	 * times.
	 */
	protected static boolean isOutOfRange(long data, long boundary) {
		if ((data >= 0) && (data <= boundary)) {
			return false;
		} else {
			return true;	
		}
	}

	/**
	 * Defaults are reset first, then the streams are closed before the files are deleted.
	 * resumeLoaded ends false even if a step throws. The properties code passes nulls so that only
	 * the reset and delete happen.
	 */
	protected static void abortLoad(FileInputStream fin, DataInputStream in) {
		try {
			resetResumeDefaults();
			if (fin != null) {
				fin.close();
			}
			if (in != null) {
				in.close();
			}
			clearResumeFiles();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}
		resumeLoaded = false;
	}

	/**
	 * Deletion is attempted only when the file exists, and its result is not checked. Path lookup
	 * errors are printed.
	 */
	protected static void deletePropertiesFile() {
		try {
			File properties = new File(getPropFilePath());
			if (!properties.exists()) {}
			else {
				properties.delete();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The same pattern as the properties file, applied to the binary record.
	 */
	protected static void deleteResFile() {
		try {
			File resFile = new File(getResFilePath());
			if (!resFile.exists()) {
			} else {
				resFile.delete();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers 500 through 552 inclusive, 53 in all, are zeroed unless returning from the
	 * sandbox, matching the loader's discard in that case.
	 */
	public static void resetResumeDefaults() {
		int register = 500;
		int maxRegister = 552;

		if (!VamSandbox.isReturningFromSandbox()) {
			while (register <= maxRegister) {
				DeviceInfo.getInstance().setGPR(register, 0L);
				register++;
			}
		}

		Clock.setAutoResume(false);	

		playbackState.resetDefaults();

		BingeMenuHelper.isEnabled = true;
		ProjectConfig.FEATURE_NAME_DEFAULT = ProjectConfig.FEATURE_NAME_RESET;	
		FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_NAME_DEFAULT);
		storeDiscInfo();
		// subtitles
		TrackLanguageManager.subtitleOverride = false;
		TrackLanguageManager.subtitleOverrideSaved = false;
		TrackLanguageManager.noneSelected = false;

		// navigation
		BingeMenuHelper.resetNavigation();
	}

	/**
	 * Returns early when Clock's stored id equals hashDiscId of the current disc id. Otherwise it
	 * seeds the disc-level Clock values from DeviceInfo defaults.
	 */
	public static void storeDiscInfo() {
		if (SaveChecksum.hashDiscId(AppBase.DISC_ID).equals(Clock.getStoredDiscId())) {
			return;
		}	
		DeviceInfo deviceinfo = DeviceInfo.getInstance();
		Clock.setStoredDiscId(AppBase.DISC_ID);
		Clock.setDiscFlags((byte)deviceinfo.getDefaultDiscFlags());
		Clock.setPlayerProfile(deviceinfo.getPlayerProfile(true));
		Clock.setPlayerVersion(deviceinfo.getPlayerVersion());
		Clock.setFeatureResumeTime(deviceinfo.getDefaultFeatureTime());
		Clock.setVamResumeTime(deviceinfo.getDefaultVamTime());
		Clock.setResumeLocked(false);	
		Clock.setForcedTrailerNumber(0);
	}

	public static Properties getResumeProperties() {
		return resumeProperties;
	}

	/**
	 * Both file names share the crc32Hex base of the disc id and differ only in extension, which
	 * keeps the two files paired per disc.
	 */
	protected static String getResFilePath() throws FileNameException,DeviceNotReadyException {
		return ApplicationStorage.getInstance().getFilePath(String.valueOf(BingeMenuHelper.crc32Hex(AppBase.DISC_ID)) + ".res", true);
	}

	protected static String getPropFilePath() throws FileNameException,DeviceNotReadyException {
		return ApplicationStorage.getInstance().getFilePath(String.valueOf(BingeMenuHelper.crc32Hex(AppBase.DISC_ID)) + ".prp", true);
	}

	/**
	 * Beyond the resume defaults, this also resets every state machine state and clears the
	 * checksum data.
	 */
	public static void resetAllState() {
		resetResumeDefaults();
		StateMachine.getInstance().resetStates();
		SaveChecksum.clear();
	}
	/**
	 * When false, saveResumeState returns after restoring subtitle state and writes nothing.
	 */
	public static void setSaveEnabled(boolean saveEnabled){
		playbackState.saveEnabled = saveEnabled;
	}
}
