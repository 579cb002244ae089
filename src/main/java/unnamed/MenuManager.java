package unnamed;

/**
 * Keeps the feature and the menu set in step with the menu language. The menus
 * registered are those of the language they were registered for (MenuRegistry);
 * when another language is chosen the feature choice starts again from the default
 * feature and the menus of the new language are registered.
 */
public class MenuManager {
    private static String menuLanguage;

    /** At start: the menus are those of the saved menu language. */
    public static void init() {
        menuLanguage = ChapterMarkLoader.getMenuLanguageSuffix();
    }

    /** A new menu language starts from the default feature. */
    public static void setFeature() {
        String language = ChapterMarkLoader.getMenuLanguageSuffix();
        if (language != null && !language.equals(menuLanguage)) {
            FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_NAME_RESET);
        }
    }

    /** The menus now follow the chosen language. */
    public static void setMenu() {
        menuLanguage = ChapterMarkLoader.getMenuLanguageSuffix();
        Logger.log("MenuManager: menus of " + menuLanguage, 50);
    }

}
