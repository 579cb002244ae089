package unnamed;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ResourceLoader {
  /**
   * Loads the resource table from the XML descriptor.
   * When targeting a single language unit, only loads relevant resources.
   */
  public static ResourceTable loadResourceTable(String targetLu) {
    ResourceTable resourceTable = new ResourceTable();
    String xmlFilePath = AppBase.RESOURCES_PATH + "resources.xml";

    try {
      ConfigBinder.load(new ConfigReader(
          new InputStreamReader(new FileInputStream(xmlFilePath), "UTF-8")),
          resourceTable, "");
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (!ProjectConfig.LOAD_ONLY_TARGET_LU) {
      return resourceTable;
    }

    // Filter resources to only include the target language unit
    String targetName = targetLu.substring(1);
    ArrayList filteredResources = new ArrayList();
    ArrayList englishResources = new ArrayList();
    boolean foundTargetLu = false;

    for (int i = 0; i < resourceTable.composite.length; i++) {
      // Always include common and loader resources
      if (resourceTable.composite[i].name.startsWith("common")
          || resourceTable.composite[i].name.startsWith("loader")) {
        filteredResources.add(resourceTable.composite[i]);
      } else if (resourceTable.composite[i].name.startsWith(targetName)) {
        foundTargetLu = true;
        filteredResources.add(resourceTable.composite[i]);
      }

      // Track English resources as fallback
      if (resourceTable.composite[i].name.startsWith("eng")) {
        englishResources.add(resourceTable.composite[i]);
      }
    }

    // If target LU wasn't found, fall back to English
    if (englishResources.size() > 0 && !foundTargetLu) {
      for (int i = 0; i < englishResources.size(); i++) {
        if (!filteredResources.contains((ResourceComposite) englishResources.get(i))) {
          filteredResources.add((ResourceComposite) englishResources.get(i));
        }
      }
    }

    resourceTable.composite = new ResourceComposite[filteredResources.size()];
    resourceTable.composite = (ResourceComposite[]) filteredResources.toArray(resourceTable.composite);

    return resourceTable;
  }

  /**
   * Initializes the resource repository from the loaded resource table.
   */
  public static void initResourceRepo() {
    if (AppBase.resourceRepo == null) {
      AppBase.resourceRepo = new ResourceRepository(loadResourceTable(ChapterMarkLoader.getMenuLanguageSuffix()));

      if (DisplayContext.extraFlag) {
        AppBase.resourceRepo.initialize(true);
      } else {
        AppContext.getInstance().showScreen(MenuRegistry.LOADING_SCREEN, (BaseScreen) null, (Object) null);
        AppBase.resourceRepo.initialize(false);
      }
    }
  }

  /**
   * Reloads the target language unit resources from disk.
   */
  public static void reloadTargetLu() {
    if (ProjectConfig.LOAD_ONLY_TARGET_LU) {
      ResourceTable updatedTable = loadResourceTable(ChapterMarkLoader.getMenuLanguageSuffix());
      AppBase.resourceRepo.releaseTable(updatedTable);
      AppBase.resourceRepo.loadTable(updatedTable);
    }
  }
}
