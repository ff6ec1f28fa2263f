/*
 * Ordered ladder of twelve access levels with ranks 0 to 10, where even ranks up to 8 are shared
 * and odd ranks are exclusive. accepts decides whether this level lets another through: a strictly
 * higher rank always passes, and an equal rank passes unless this level is exclusive, with
 * CRITICAL as the one exception.
 */
package app.levels;

/**
 * 访问等级：由等级数值和是否独占组成。
 */
public final class AccessLevel {

    public static final AccessLevel LOWEST;
    public static final AccessLevel LOW;
    public static final AccessLevel MEDIUM;
    public static final AccessLevel HIGH;
    public static final AccessLevel CRITICAL;

    public static final AccessLevel[] VALUES;

    static {
        LOWEST = new AccessLevel(0, false);
        AccessLevel exclusiveRank1 = new AccessLevel(1, true);
        LOW = new AccessLevel(2, false);
        AccessLevel exclusiveRank3 = new AccessLevel(3, true);
        MEDIUM = new AccessLevel(4, false);
        AccessLevel exclusiveRank5 = new AccessLevel(5, true);
        HIGH = new AccessLevel(6, false);
        AccessLevel exclusiveRank7 = new AccessLevel(7, true);
        AccessLevel sharedRank8 = new AccessLevel(8, false);
        CRITICAL = new AccessLevel(9, true);
        // Rank rises with array position; only rank 10 appears twice, once shared and once
        // exclusive, and neither is held in a named field.
        VALUES = new AccessLevel[]{
                LOWEST, exclusiveRank1,
                LOW, exclusiveRank3,
                MEDIUM, exclusiveRank5,
                HIGH, exclusiveRank7,
                sharedRank8, CRITICAL,
                new AccessLevel(10, false), new AccessLevel(10, true),
        };
    }

    /**
     * 等级。
     */
    public final int rank;
    /**
     * 独占。
     */
    public final boolean exclusive;

    public AccessLevel(int rank, boolean exclusive) {
        this.rank = rank;
        this.exclusive = exclusive;
    }

    /**
     * 本等级低于对方时接受；同级时，仅在本等级非独占或为 CRITICAL 时接受。
     */
    public final boolean accepts(AccessLevel level) {
        // Any level accepts every level of higher rank, so LOWEST accepts all but itself and the
        // other rank-0 levels, which then fall to the check below.
        if (rank < level.rank) {
            return true;
        }

        // Examples: MEDIUM.accepts(MEDIUM) is true, the exclusive rank-5 level rejects even
        // itself, and CRITICAL is matched by identity, so a separately built AccessLevel(9, true)
        // rejects rank 9.
        return rank == level.rank && (!exclusive || this == CRITICAL);
    }

}
