/*
 * Maps device protocol numbers to a fixed table giving each a device type, a dental-cast mode
 * value and a set of feature flags. Each constant passes its values positionally to the
 * constructor, so a row must be read against the parameter order, not the field order. A protocol
 * number is turned into a constant by getFunction, which falls back to DEFAULT, and the constant
 * is then queried. Most queries return a stored flag, while a few capabilities come from whether
 * the protocol or type number is in a fixed list taken from other constants.
 */
package device;

/**
 * 设备协议及其支持的功能
 */
public enum DeviceProtocol {
    /**
     * Returned by getFunction both for protocol 0 and for any number with no constant, so an
     * unknown device gets dentalCast 8 with only the brush-pattern and area-remind flags set.
     */
    DEFAULT(0, 0, false, 8, false, false, false, false, false, true, false, false, true, false, false, false, false),
    /**
     * Protocol and type are separate numbers: ONE and ONE_PRO share type 1, so checks that compare
     * type treat them alike while checks that compare protocol tell them apart.
     */
    ONE(1, 1, false, 4, false, true, false, false, false, true, true, false, true, false, false, false, false),
    SE(2, 2, false, 0, false, true, false, false, false, true, false, true, true, false, false, false, false),
    ONE_PRO(3, 1, false, 4, false, true, false, false, false, true, true, false, true, false, false, false, false),
    SE_PRO(4, 2, false, 0, true, true, false, false, false, true, false, true, true, false, false, false, false),
    K1(5, 5, false, 12, false, false, true, false, false, true, false, true, true, false, false, false, false),
    A1(6, 6, false, 0, false, true, false, false, false, true, false, true, true, false, false, false, false),
    A1A(7, 6, false, 0, false, true, false, false, false, true, false, true, true, false, false, false, false),
    Y3(8, 3, true, 8, true, true, true, true, false, true, false, true, true, false, false, false, false),
    Y3S(9, 3, false, 8, false, true, true, true, false, true, false, true, true, false, false, false, false),
    Y3T(10, 3, false, 8, true, true, true, true, false, true, false, true, true, false, false, false, false),
    Y5(11, 4, false, 8, false, true, false, true, false, true, false, true, false, false, false, false, false),
    /**
     * The four constants listed in isWashDevice, with protocols 12, 16, 31 and 34, have every flag
     * false and dentalCast 0.
     */
    W1(12, 7, false, 0, false, false, false, false, false, false, false, false, false, false, false, false, false),
    C1(13, 8, false, 0, false, true, true, false, false, true, true, true, true, false, false, false, false),
    Y3M(14, 3, true, 8, false, true, true, true, true, true, false, true, false, false, false, false, false),
    A1B(15, 6, false, 0, false, true, false, false, false, true, false, true, true, false, false, false, false),
    W1A(16, 7, false, 0, false, false, false, false, false, false, false, false, false, false, false, false, false),
    A1C(17, 6, false, 0, false, true, false, false, false, true, false, true, true, false, false, false, false),
    A1D(18, 6, false, 0, false, true, false, false, false, true, false, false, true, false, false, false, false),
    Y3P(19, 3, true, 8, false, true, true, true, false, true, false, true, false, false, false, false, false),
    /**
     * Declaration order does not follow protocol number (25, 28, 27, 26 here); getFunction matches
     * by value, so order only affects values() and ordinal().
     */
    Y3MT(25, 3, true, 8, false, true, true, true, true, true, false, true, false, false, false, false, false),
    Y3N(28, 3, true, 8, true, true, true, true, false, true, false, true, true, false, false, false, false),
    Y3MN(27, 3, true, 8, false, true, true, true, true, true, false, true, false, false, false, false, false),
    Y3MTN(26, 3, true, 8, false, true, true, true, true, true, false, true, false, false, false, false, false),
    /**
     * Of the constants declared before YD0001, this is the only one with hasRaiseWake set.
     */
    Y3PD(29, 3, true, 8, false, true, true, true, false, true, false, true, false, true, false, false, false),
    ONE_PLUS(37, 12, false, 0, false, true, false, false, false, false, false, false, false, false, false, false, false),
    Y3MD(30, 3, true, 8, false, true, true, true, true, true, false, true, false, false, false, false, false),
    W1B(31, 7, false, 0, false, false, false, false, false, false, false, false, false, false, false, false, false),
    /**
     * Protocol numbers 100 and 101 lie outside the main run, and numbers with no constant, such as
     * 20 to 24, 39 and 54, resolve to DEFAULT.
     */
    BY_W1(100, 11, false, 0, false, false, false, false, false, false, false, false, false, false, false, false, false),

    Y3D(32, 3, true, 8, false, true, true, true, true, true, false, true, false, false, false, false, false),
    W1D(34, 7, false, 0, false, false, false, false, false, false, false, false, false, false, false, false, false),
    Y3D1(33, 9, true, 8, false, true, true, true, false, true, false, true, false, false, false, false, false),
    A1E(35, 10, false, 4, false, false, false, false, false, false, false, true, false, false, false, false, false),
    R3L(38, 3, false, 8, false, true, true, true, false, true, false, true, false, false, false, false, false),
    A1F(36, 10, false, 4, false, false, false, false, false, false, false, true, false, false, false, false, false),
    /**
     * Shares type 7 with W1 but is not a wash device, because isWashDevice compares protocol
     * numbers rather than type.
     */
    BY_YD_01(101, 7, false, 0, false, false, false, false, false, false, false, false, false, false, false, false, false),
    YD0001(40, 13, false, 8, false, true, false, true, false, true, false, false, true, true, false, true, true),
    YD0002(41, 14, false, 0, false, true, false, false, false, true, false, false, false, false, false, false, false),
    /**
     * The only constant whose hasFillBrush argument is true.
     */
    YD0003(42, 15, false, 8, false, true, true, true, false, false, false, false, true, true, true, true, true),
    Y3D2(43, 3, true, 8, false, true, true, true, false, true, false, true, false, false, false, false, false),
    YD0004(44, 16, true, 8, false, true, false, true, false, true, false, true, false, true, false, false, true),
    YD0005(45, 17, false, 8, false, true, false, false, false, false, false, false, true, true, false, true, true),
    YD0006(46, 17, false, 8, false, true, false, false, false, false, false, false, true, true, false, true, true),
    YD0007(47, 17, false, 8, false, true, false, false, false, false, false, false, true, true, false, true, true),
    /**
     * YD0008 and YD0009 share type 18, and isBrushRecommend and isWifiDevice test that type, so
     * protocols 48 and 49 both qualify for each.
     */
    YD0008(48, 18, false, 4, false, false, false, false, false, false, false, false, true, true, false, false, false),
    YD0009(49, 18, false, 4, false, false, false, false, false, false, false, false, true, true, false, false, false),
    YD000A(50, 15, false, 8, false, true, true, true, false, false, false, false, true, true, false, false, true),
    YD000B(51, 16, false, 8, false, true, false, true, false, false, false, true, false, true, false, false, true),
    YD000C(52, 17, false, 12, false, true, false, false, false, false, false, false, true, true, false, false, true),
    YD000D(53, 17, false, 12, false, true, false, false, false, false, false, false, true, true, false, true, true),
    /**
     * Type 19 belongs to this constant alone, and isWifiDevice includes it through that type.
     */
    YD000F(55, 19, false, 12, false, false, false, false, true, false, false, false, false, false, false, false, true)
    ;


    /**
     * 是否支持点亮地图功能
     */
    private final boolean hasPoint;
    /**
     * 是否支持天气
     */
    private final boolean hasWeather;
    /**
     * 是否支持私人定制
     */
    private final boolean hasCustom;
    /**
     * 是否支持用户信息录入
     */
    private final boolean hasUser;
    /**
     * 是否支持刷头品牌选择
     */
    private final boolean hasHead;
    /**
     * 是否支持主题切换
     */
    private final boolean hasTheme;

    /**
     * 设备类型
     */

    private final int type;
    /**
     * 是否支持刷牙模式
     */
    private final boolean hasBrushPattern;
    /**
     * 是否支持防溅
     */
    private final boolean hasPreventSplash;
    /**
     * 是否支持过压框显示
     */
    private final boolean hasOverPressure;

    /**
     * 支持分区提醒
     */
    private final boolean hasAreaRemind;
    /**
     * 支持刷牙暂停
     */
    private final boolean hasBrushPause;

    /**
     * 有提腕唤醒功能的电动牙刷
     */
    private final boolean hasRaiseWake;

    /**
     * 是否支持自动填写刷牙时长
     */
    private final boolean hasFillBrush;

    /**
     * 是否支持自动模式
     */
    private final boolean hasAutoMode;

    /**
     * 是否使用新的有效刷牙时长
     */
    private final boolean isNewValidBrushTime;

    /**
     * 设备协议号
     */
    private final int protocol;
    /**
     * 牙套模式
     */
    private final int dentalCast;

    /**
     * Parameters run protocol, type, hasPoint, dentalCast, then thirteen flags from hasWeather to
     * isNewValidBrushTime; in Y3 the third argument true is hasPoint and the fourth, 8, is
     * dentalCast. hasBrushPause has no parameter.
     */
    DeviceProtocol(int protocol, int type, boolean hasPoint, int dentalCast, boolean hasWeather, boolean hasCustom, boolean hasUser, boolean hasHead, boolean hasTheme, boolean hasBrushPattern, boolean hasPreventSplash, boolean hasOverPressure, boolean hasAreaRemind, boolean hasRaiseWake, boolean hasFillBrush, boolean hasAutoMode, boolean isNewValidBrushTime) {
        this.protocol = protocol;
        this.type = type;
        this.hasPoint = hasPoint;
        this.dentalCast = dentalCast;
        this.hasWeather = hasWeather;
        this.hasCustom = hasCustom;
        this.hasUser = hasUser;
        this.hasHead = hasHead;
        this.hasTheme = hasTheme;
        this.hasBrushPattern = hasBrushPattern;
        this.hasPreventSplash = hasPreventSplash;
        this.hasOverPressure = hasOverPressure;
        this.hasAreaRemind = hasAreaRemind;
        this.hasBrushPause = false;// 始终不支持刷牙暂停
        this.hasRaiseWake = hasRaiseWake;
        this.hasFillBrush = hasFillBrush;
        this.hasAutoMode = hasAutoMode;
        this.isNewValidBrushTime = isNewValidBrushTime;
    }

    /**
     * 获得当前协议支持的功能
     *
     * @param protocol 设备协议
     * @return 设备功能
     */
    public static DeviceProtocol getFunction(int protocol) {
        // Linear scan where the first match wins; protocol numbers are unique in the table, so
        // getFunction(28) yields Y3N while getFunction(20) yields DEFAULT.
        DeviceProtocol[] functions = DeviceProtocol.values();
        for (DeviceProtocol function : functions) {
            if (function.getProtocol() == protocol) {
                return function;
            }
        }
        return DEFAULT;
    }


    public int getDentalCast() {
        return dentalCast;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getType() {
        return type;
    }

    /**
     * 是否支持刷牙推荐
     */
    public boolean isBrushRecommend() {
        // Type 18 covers YD0008 and YD0009, and YD000C is added by protocol, so this holds for
        // protocols 48, 49 and 52.
        return type == YD0008.getType() || protocol == YD000C.getProtocol();
    }

    public boolean isHasAreaRemind() {
        return hasAreaRemind;
    }

    public boolean isHasAutoMode() {
        return hasAutoMode;
    }

    public boolean isHasBrushPattern() {
        return hasBrushPattern;
    }

    public boolean isHasBrushPause() {
        // Always false for every constant, since the constructor sets it without reading any
        // argument.
        return hasBrushPause;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }

    /**
     * 是否支持节日提醒
     */
    public boolean isHasFestivalRemind() {
        // This is the same protocol set as isProtocolSupportPelsaNiaDevice: 42, 45, 46, 47, 52
        // and 53.
        return protocol == YD0003.getProtocol() ||
                protocol == YD0005.getProtocol() ||
                protocol == YD0006.getProtocol() ||
                protocol == YD0007.getProtocol() ||
                protocol == YD000C.getProtocol() ||
                protocol == YD000D.getProtocol();
    }

    public boolean isHasFillBrush() {
        return hasFillBrush;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public boolean isHasOverPressure() {
        return hasOverPressure;
    }

    public boolean isHasPoint() {
        return hasPoint;
    }

    public boolean isHasPreventSplash() {
        return hasPreventSplash;
    }

    public boolean isHasRaiseWake() {
        return hasRaiseWake;
    }

    /**
     * 是否支持科学推荐
     */
    public boolean isHasScienceRecommend() {
        // Protocols 45, 46, 47 and 53: the care-plan set below minus 42 and 52.
        return protocol == YD0007.getProtocol()
                || protocol == YD0005.getProtocol()
                || protocol == YD0006.getProtocol()
                || protocol == YD000D.getProtocol();
    }

    public boolean isHasTheme() {
        return hasTheme;
    }

    public boolean isHasUser() {
        return hasUser;
    }

    public boolean isHasWeather() {
        return hasWeather;
    }

    public boolean isNewValidBrushTime() {
        return isNewValidBrushTime;
    }

    /**
     * 协议是否支持护理方案
     */
    public boolean isProtocolSupportPelsaNiaDevice() {
        // Ignores the stored flags; a new constant joins this set only by being added to this
        // list.
        return protocol == YD0003.getProtocol()
                || protocol == YD0005.getProtocol()
                || protocol == YD0006.getProtocol()
                || protocol == YD0007.getProtocol()
                || protocol == YD000C.getProtocol()
                || protocol == YD000D.getProtocol();
    }

    /**
     * 是否是洗面仪
     */
    public boolean isWashDevice() {
        // True for protocols 12, 16, 31 and 34 only.
        return protocol == W1.getProtocol()
                || protocol == W1A.getProtocol()
                || protocol == W1B.getProtocol()
                || protocol == W1D.getProtocol();
    }

    /**
     * 是否是wifi电动牙刷
     */
    public boolean isWifiDevice() {
        // Types 17, 18 and 19 resolve to protocols 45, 46, 47, 52, 53, 48, 49 and 55, so a new
        // constant with one of those types is included without editing this method.
        return type == YD0005.getType()
                || type == YD0008.getType()
                || type == YD000F.getType();
    }
}
