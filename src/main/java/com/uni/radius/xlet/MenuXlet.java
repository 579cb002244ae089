/*
 * Runs the disc's menu application through the Xlet lifecycle. initXlet creates a full-screen
 * scene, stores the context in DisplayContext, loads the disc configuration, initializes the
 * device and UI, and binds a MenuXletRemote under the messenger name so other xlets can reach it
 * over IXC. startXlet repairs out-of-range registers, checks for networking support, starts the
 * shared services, registers the menus, draws the background once and then loads and starts the
 * menu project. destroyXlet unloads, saves resume state, flushes resources, unbinds the messenger
 * and tears down the display and worker.
 */
package com.uni.radius.xlet;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.bluray.ti.DiscManager;
import org.dvb.io.ixc.IxcRegistry;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSceneTemplate;
import org.havi.ui.HScreenDimension;
import org.havi.ui.HScreenPoint;

import com.uni.radius.MessengerLookup;

import unnamed.MenuRegistry;
import unnamed.AppContext;
import unnamed.AppBase;
import unnamed.AppLifecycleListener;
import unnamed.ArrowButton;
import unnamed.BackgroundController;
import unnamed.BackgroundWorker;
import unnamed.BaseScreen;
import unnamed.CacheCleaner;
import unnamed.ChapterMarkLoader;
import unnamed.ClipDrawer;
import unnamed.ConfigBinder;
import unnamed.ConfigParseException;
import unnamed.ConfigReader;
import unnamed.Delay;
import unnamed.DeviceInfo;
import unnamed.DiscBinaryHolder;
import unnamed.DisplayContext;
import unnamed.EventBus;
import unnamed.GraphicsUtil;
import unnamed.LicenseType;
import unnamed.Logger;
import unnamed.MediaManager;
import unnamed.MenuManager;
import unnamed.MenuRegistry;
import unnamed.PlatformBootstrap;
import unnamed.FeatureHelper;
import unnamed.ProjectConfig;
import unnamed.Renderer;
import unnamed.Repainter;
import unnamed.ResumeStateStore;
import unnamed.SaveChecksum;
import unnamed.SessionManager;
import unnamed.SolidBackground;
import unnamed.StateMachine;

public class MenuXlet implements Xlet {
    
    private boolean backgroundDrawn = false;

    /**
     * Destroys XLET
     */
    public void destroyXlet(boolean unconditional) throws XletStateChangeException {
        // Unload failures are swallowed so the rest of the teardown still runs.
        try {
			com.uni.platform.bdlive.BaseController.getInstance().Unload();
			
		} catch (Exception e) {
		}
						
        // Resume state is saved before the resource repository is flushed and the display is
        // destroyed.
        ResumeStateStore.saveResumeState();
        
        if (AppBase.resourceRepo != null) {
            AppBase.resourceRepo.flush();
        }
        
        try {
            // Removes the binding made in registerRemote under the same name; if nothing is bound,
            // the trace is printed and teardown continues.
            IxcRegistry.unbind(DisplayContext.xletContext, MessengerLookup.getMessengerName());
            
        } catch (NotBoundException e) {
            e.printStackTrace();
        }
        
        DisplayContext.destroy();
        
        BackgroundWorker.stop();
        GraphicsUtil.dispose();
        
    }

    /*
     * Initiates XLET
     */
    public void initXlet(XletContext context) throws XletStateChangeException {
        
        // Built with a trailing separator, e.g. "<vfs root>/BDMV/JAR/00001/", so later code can
        // append a file name directly, as with "bluray_project.bin".
        AppBase.RESOURCES_PATH = System.getProperty("bluray.vfs.root") + File.separator + "BDMV" + File.separator + "JAR" + File.separator+ "00001" + File.separator;
        HSceneFactory factory = HSceneFactory.getInstance();
        HSceneTemplate sceneTemplate = new HSceneTemplate();
        // Asks for a scene covering the whole screen at the top-left origin; the bounds are then
        // fixed to 1920x1080.
        sceneTemplate.setPreference(4, new HScreenDimension(1.0f, 1.0f), 1);
        sceneTemplate.setPreference(8, new HScreenPoint(.0f, .0f), 1);
        
        DisplayContext.setContainer(factory.getBestScene(sceneTemplate));
     
        HScene scene = DisplayContext.getScene();
        ((Component) scene).setBounds(0, 0, 1920, 1080);
        scene.setBackgroundMode(HScene.BACKGROUND_FILL);
		scene.setVisible(true);
        ((Component) scene).requestFocus();
                
        // Must be set before loadDiscConfig, which reads the org and app ids from
        // DisplayContext.xletContext.
        DisplayContext.xletContext = context;
                
        // Config errors are only printed and startup continues; if the load throws,
        // AppBase.ORG_ID, APP_ID and DISC_ID are not set by this call because they are assigned
        // after the load.
        try {
            loadDiscConfig();
           
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            
        } catch (ConfigParseException e) {
            e.printStackTrace();
            
        } catch (IOException e) {
            e.printStackTrace();
        }
        
	    PlatformBootstrap.initDevice();
                                
        initUi();
        registerRemote(context);
        
    }
    
	/**
	 * Sets the flag first so startXlet builds the background only once per instance. A full-screen
	 * black button is placed at the highest z-order while the background image is set, configured
	 * and reset, then removed and the renderer refreshed.
	 */
	private void buildBackground() 
	{
		backgroundDrawn = true;
		
		SolidBackground bg = new SolidBackground(1920, 1080, Color.black);
		
		ArrowButton main = new ArrowButton("Dcontrol", 1920, 1080, bg);            
        main.setPosition(0, 0);
        main.setZOrder(Integer.MAX_VALUE);
        
        Renderer render = Renderer.getInstance();
        main.addTo(render);
        render.refresh();
        
        PlatformBootstrap.applyUhdBackground();
        
        BackgroundController.getInstance().setBackground(AppBase.RESOURCES_PATH + File.separator + "background.jpg");
        
        
        // A configuration failure is ignored; resetBG still runs and the temporary button is still
        // removed.
        try {
			BackgroundController.getInstance().configureBackGround();
		} catch (Exception e1) {
		}
        
        BackgroundController.getInstance().resetBG();
        
        main.removeFrom(render);
        render.refresh();
	}
    
    /*
     * Registers the messenger in IXC
     * @param context
     */
    private void registerRemote(XletContext context) {
        MenuXletRemote mr = new MenuXletRemote();
        
        try {
            // Replaces the default org id with the xlet's own, so MessengerLookup.buildLookupPath
            // builds paths under this org from now on.
            MessengerLookup.orgId = context.getXletProperty("dvb.org.id").toString();
            IxcRegistry.bind(context, MessengerLookup.getMessengerName(), mr);
        } catch (AlreadyBoundException e) {
            // An existing binding is logged and not rethrown, so initXlet completes either way.
            Logger.debug("Messenger already bound!");
            
        }  catch (Exception e) {
            Logger.debug("Error " + e);
            
        }
    }
    
    /*
     * Pauses XLET
     * @see javax.tv.xlet.Xlet#pauseXlet()
     */
    public void pauseXlet() {
    }
    
    /**
     * Initiate UI
     */
    private void initUi() {
    	ClipDrawer.getInstance();
        // DisplayContext.init must run before the next line, which reads the font from its buffer
        // graphics.
        DisplayContext.init();
        AppBase.DEFAULT_FONT_NAME = DisplayContext.bufferGraphics.getFont().getName();
        DisplayContext.getContainer().addKeyListener(AppContext.getInstance());
        AppBase.isOnPC = false;
        
    }
    
    /**
     * Starts XLET and runs project
     */
    public void startXlet() throws XletStateChangeException {
                    	
    	// The check passes for 0 through 999; a value such as -1 or 1000 resets the registers.
    	if (isPsrOutOfRange()) {
            resetPsrs();
        }
    	
        try {
            // Networking is detected by whether the TLS TrustManager class can be loaded; if not,
            // the exception is printed and the flag keeps its prior value.
            Class.forName("javax.net.ssl.TrustManager");
            AppBase.isNetworkingSupported = true;
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        loadTitleConfig();
        
        ResumeStateStore.storeDiscInfo();
        
        /*
         * Initialize the application context
         */
        DisplayContext.extraFlag = false;
        
        // The lifecycle listener is added and the menus registered before the STARTUP action is
        // performed on the same context.
        AppContext appContext = AppContext.getInstance();
        appContext.addListener(new AppLifecycleListener());
        
        SessionManager.getInstance().init();
        Repainter.getInstance().setTarget(null);
        
        CacheCleaner.start();
        
        BackgroundWorker.start();
        
        MenuRegistry.registerMenus(appContext);
        
        appContext.perform(MenuRegistry.STARTUP, (BaseScreen) null, (Object) null);
        
        if (!backgroundDrawn) {
        	buildBackground();
        }
        
        // BD-Live setup runs before the menu project is loaded and the state machine started.
        PlatformBootstrap.initBdLive();
        
        startMenuProject();
        
        // Sent after startMenuProject, so the state machine has already been started.
        StateMachine.getInstance().sendEvent("resetSubsOff", null);
        
    }
    
	private void startMenuProject() 
	{
		// Only in this case does the xlet also receive bus events; initUi and loadDiscConfig both
		// set the flag to false.
		if (AppBase.isOnPC) {
			EventBus.getInstance().addReceiver(new MenuXletRemote());
		}
		
		DiscBinaryHolder.loadProject(
				AppBase.RESOURCES_PATH + "bluray_project.bin");
		
		FeatureHelper.loadCuts();
		
		// The media manager is initialized with the id of the resource named "TMPL Main Menu",
		// looked up after the project and cuts are loaded.
		MediaManager.getInstance().init(FeatureHelper.findResource(
				"TMPL Main Menu").getId());
		
		Logger.log("initiate the fox model", 50);
		
		PlatformBootstrap.init();
				
		Delay.init();
		
		ChapterMarkLoader.loadMainFeatureChapters();
		
		SaveChecksum.check();
		
		MenuManager.init();
		
		// Starting the state machine is the last step, after chapters, checksum and menus are in
		// place.
		StateMachine.getInstance().start();
	}
    
    /**
     * Loads the title configuration
     */
    private void loadTitleConfig() {
        // Binds the title configuration into a new LicenseType; any failure is printed and startup
        // continues without it.
        try {
            ConfigBinder.load(new ConfigReader(new FileInputStream(AppBase.RESOURCES_PATH + ProjectConfig.TITLE_CONFIGURATION_FILENAME)), new LicenseType(), "_attr_");
            
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            
        } catch (ConfigParseException e) {
            e.printStackTrace();
            
        } catch (IOException e) {
            e.printStackTrace();
            
        }  catch (Exception e) {
            e.printStackTrace();
            
        }
    }
    
    /**
     * Loads configuration for the current disc
     * @throws FileNotFoundException
     * @throws ConfigParseException
     * @throws IOException
     */
    private void loadDiscConfig() throws FileNotFoundException, ConfigParseException, IOException {
        ProjectConfig pc;
        
        pc = new ProjectConfig();
        
        // Reads the default configuration file from the resource path and binds its attributes
        // into a fresh ProjectConfig using the "_attr_" key.
        ConfigBinder.load(
            new ConfigReader(new FileInputStream(AppBase.RESOURCES_PATH + AppBase.DEFAULT_CONFIGURATION_FILENAME)),
            pc, "_attr_");
                
        AppBase.isOnPC = false;
        
        AppBase.ORG_ID = DisplayContext.xletContext.getXletProperty("dvb.org.id").toString();
        AppBase.APP_ID = DisplayContext.xletContext.getXletProperty("dvb.app.id").toString();
        AppBase.DISC_ID = DiscManager.getDiscManager().getCurrentDisc().getId();
    }
        
    /**
     * Check if PSRs are out of range
     * @return boolean
     */
    private boolean isPsrOutOfRange() {
        // Reads the register value twice, once for each bound.
        return DeviceInfo.getInstance().getRegisterValue() < 0 ||
               DeviceInfo.getInstance().getRegisterValue() > 999;
    }
    
    /**
     * Reset PSRs
     */
    private void resetPsrs() {
        DeviceInfo dp;
        
        dp = DeviceInfo.getInstance();
        
        // Clears the check register and registers 902 and 916, and sets 918 to -1.
        dp.setRegister(DeviceInfo.GPR_CHECK, 0L);
        dp.setRegister(902, 0L);
        dp.setRegister(916, 0L);
        dp.setRegister(918, -1L);
    }
}
