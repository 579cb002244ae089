package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import org.bluray.storage.DataAreaInfo;
import org.bluray.storage.StorageManager;

public abstract class StorageAccess {
    protected String rootPath;
    protected StorageManager storageManager = StorageManager.getInstance();
    protected String folderName;

    public abstract DataAreaInfo getDataAreaInfo();

    public File resolveFile(String str, boolean z) throws FileNameException, DeviceNotReadyException {
        checkAccess(new File(str));
        String stringBuffer = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (z) {
            if (this instanceof ApplicationStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.APP_ID).toString();
                File file = new File(stringBuffer);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else if (this instanceof DiscStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        Logger.log(new StringBuffer().append(File.separator).append(str).toString(), 40);
        return new File(stringBuffer, str);
    }

    private void checkAccess(File file) throws FileNameException, DeviceNotReadyException {
        if (!isReady()) {
            throw new DeviceNotReadyException("Device not ready or unavailable");
        }
        checkFileName(file);
    }

    // Enforces 8.3 file names, except for application storage
    private void checkFileName(File file) {
        if (this instanceof ApplicationStorage) {
            return;
        }
        String name = file.getName();
        if (name != null) {
            StringTokenizer stringTokenizer = new StringTokenizer(name, ".", false);
            int i = 0;
            while (stringTokenizer.hasMoreTokens()) {
                if (i == 0) {
                    if (stringTokenizer.nextToken().length() > 8) {
                        throw new FileNameException("Filename length should be less than or equal 8 characters");
                    }
                } else if (i != 1) {
                    throw new FileNameException("Illegal filename");
                } else if (stringTokenizer.nextToken().length() > 3) {
                    throw new FileNameException("Extension length should be less than or equal 3 characters");
                }
                i++;
            }
        }
    }

    public File createFile(String str, boolean z) throws FileNameException, DeviceNotReadyException {
        File resolveFile = resolveFile(str, z);
        if (!resolveFile.exists()) {
            try {
                if (!resolveFile.getParentFile().exists()) {
                    resolveFile.getParentFile().mkdirs();
                }
                resolveFile.createNewFile();
            } catch (Exception e) {
                Logger.log(new StringBuffer().append("Create File Exception: ").append(e.toString()).toString(), 100);
                e.printStackTrace();
            }
        }
        return resolveFile;
    }

    public FileWriter openWriter(String str, boolean z, boolean z2) throws IOException {
        resolveFile(str, z);
        String stringBuffer = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (z) {
            if (this instanceof ApplicationStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.APP_ID).toString();
            } else if (this instanceof DiscStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        Logger.ensureDirectory(stringBuffer);
        return new FileWriter(new StringBuffer().append(stringBuffer).append(File.separator).append(str).toString(), z2);
    }

    public File getFile(String str) throws FileNameException, DeviceNotReadyException {
        return resolveFile(str, true);
    }

    public String getFilePath(String str, boolean z) throws FileNameException, DeviceNotReadyException {
        resolveFile(str, z);
        String stringBuffer = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (z) {
            if (this instanceof ApplicationStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.APP_ID).toString();
            } else if (this instanceof DiscStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        Logger.ensureDirectory(stringBuffer);
        return new StringBuffer().append(stringBuffer).append(File.separator).append(str).toString();
    }

    public String getBaseDir(boolean z) {
        String stringBuffer = new StringBuffer().append(this.rootPath).append(File.separator).append(this.folderName).toString();
        if (z) {
            if (this instanceof ApplicationStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.APP_ID).toString();
            } else if (this instanceof DiscStorage) {
                stringBuffer = new StringBuffer().append(stringBuffer).append(File.separator).append(AppBase.DISC_ID).toString();
            }
        }
        return stringBuffer;
    }

    public boolean isReady() {
        return true;
    }
}
