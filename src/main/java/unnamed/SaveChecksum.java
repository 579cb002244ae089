package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

/**
 * Check digits of the resume file: a CRC32 of the disc id and of the disc's project
 * (bluray_project.bin), written in the .res header. A resume file written for
 * another disc or another build of its project does not carry the same digits.
 */
public class SaveChecksum {
    private static String checksum;

    /**
     * Computes the check digits of this disc (at start, once the project is there)
     */
    public static void check() {
        CRC32 crc = new CRC32();
        crc.update(toBytes(AppBase.DISC_ID == null ? "" : AppBase.DISC_ID));
        File project = new File(AppBase.RESOURCES_PATH + "bluray_project.bin");
        if (project.exists()) {
            try {
                FileInputStream in = new FileInputStream(project);
                byte[] buffer = new byte[8192];
                int count = in.read(buffer);
                while (count > 0) {
                    crc.update(buffer, 0, count);
                    count = in.read(buffer);
                }
                in.close();
            } catch (IOException e) {
                Logger.log("Checksum: cannot read " + project.getPath(), 100);
            }
        }
        checksum = toHex(crc.getValue());
    }

    public static String computeChecksum() {
        if (checksum == null) {
            check();
        }
        return checksum;
    }

    public static boolean isValid(String digits) {
        return computeChecksum().equals(digits);
    }

    public static byte[] toBytes(String digits) {
        byte[] bytes = new byte[digits.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) digits.charAt(i);
        }
        return bytes;
    }

    /**
     * The digits of a header field, which is padded with zeros
     */
    public static String fromBytes(byte[] bytes) {
        StringBuffer digits = new StringBuffer();
        for (int i = 0; i < bytes.length && bytes[i] != 0; i++) {
            digits.append((char) (bytes[i] & 0xFF));
        }
        return digits.toString();
    }

    public static String hashDiscId(String discId) {
        return toHex(hash(discId));
    }

    // CRC32 of a disc id, as kept in a GPR
    static int hash(String discId) {
        CRC32 crc = new CRC32();
        crc.update(toBytes(discId == null ? "" : discId));
        return (int) crc.getValue();
    }

    static String toHex(long value) {
        return Integer.toHexString((int) value);
    }

    public static void clear() {
        checksum = null;
    }
}
