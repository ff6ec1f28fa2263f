/*
 * Resolves the SJIS, GB2312 and default charsets once, at class load, and leaves a field null when
 * the platform lacks that charset. It also sets a flag telling whether the default charset equals
 * SJIS or EUC_JP.
 */
package geometry;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class EastAsianCharsets {
    // True when the platform default charset is SJIS or EUC_JP.
    public static final boolean isEastAsianDefault;

    public static final Charset GB2312_CHARSET;
    public static final Charset DEFAULT_CHARSET;
    public static final Charset SJIS_CHARSET;

    static {
        Charset euc = null;
        Charset sjis = null;
        Charset gb2312 = null;
        DEFAULT_CHARSET = Charset.defaultCharset();
        try {
            // forName throws UnsupportedCharsetException for a charset the platform lacks.
            // Catching it here leaves the value null instead of failing class initialisation.
            sjis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException ignored) {
        }
        SJIS_CHARSET = sjis;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException ignored2) {
        }
        GB2312_CHARSET = gb2312;
        try {
            // EUC_JP feeds only the flag below and is not kept in a field.
            euc = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException ignored3) {
        }
        // A charset that could not be loaded stays null and cannot match, so only a loaded SJIS or
        // EUC_JP can set the flag.
        isEastAsianDefault = (sjis != null && DEFAULT_CHARSET.equals(sjis)) || (euc != null && DEFAULT_CHARSET.equals(euc));
    }
}
