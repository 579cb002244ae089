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
    String xmlFilePath = MenuApplication.RESOURCES_PATH + "resources.xml";

    try {
      ResourceXmlParser.parse(new XmlSource(
          new InputStreamReader(new FileInputStream(xmlFilePath), "UTF-8")),
          resourceTable, "");
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (!AppConfig.LOAD_ONLY_TARGET_LU) {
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
    if (MenuApplication.resourceRepo == null) {
      MenuApplication.resourceRepo = new ResourceRepository(loadResourceTable(PlaybackSetup.getTargetLu()));

      if (DisplayContext.extraFlag) {
        MenuApplication.resourceRepo.initialize(true);
      } else {
        AppRuntime.getInstance().showScreen(MenuIds.LOADING_SCREEN, (BaseScreen) null, (Object) null);
        MenuApplication.resourceRepo.initialize(false);
      }
    }
  }

  /**
   * Reloads the target language unit resources from disk.
   */
  public static void reloadTargetLu() {
    if (AppConfig.LOAD_ONLY_TARGET_LU) {
      ResourceTable updatedTable = loadResourceTable(PlaybackSetup.getTargetLu());
      MenuApplication.resourceRepo.releaseTable(updatedTable);
      MenuApplication.resourceRepo.loadTable(updatedTable);
    }
  }
}
