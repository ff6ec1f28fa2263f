/*
 * Holds fixed JSON array strings for 7, 14 and 21 day schedules. Each point-list entry pairs a
 * dayNum with a point amount. Each medal-list entry carries a dayNum, medalId, medalName and two
 * icon fields. Every medal entry shares medalId M001, so a consumer keyed on the id collapses the
 * entries. The 21-day medal list is ordered by dayNum 7, 21, 14, so code needing day order must
 * sort it. pointListJson14 begins with a space before the array.
 */
package com.torremex.module.nurse.entity;

/**
 * As interface fields, every string here is implicitly public static final and read without an
 * instance.
 */
public interface TestData {
    /**
     * 积分数据接口拼成的字符串
     * 第一天得到100
     * 第三天得到200
     * 第7天得到1000
     */
    String pointListJson7 = "[{\"dayNum\":1,\"point\":100},{\"dayNum\":3,\"point\":200},{\"dayNum\":7,\"point\":1000}]";
    /**
     * 积分数据接口拼成的字符串 14
     * 第一天得到100
     * 第三天得到200
     * 第7天得到1000
     * 第10天得到500
     * 第14天得到1000
     */
    String pointListJson14 = " [{\"dayNum\":1,\"point\":100},{\"dayNum\":3,\"point\":200},{\"dayNum\":7,\"point\":1000},{\"dayNum\":10,\"point\":500},{\"dayNum\":14,\"point\":1000}]";
    /**
     * 积分数据接口拼成的字符串 21
     * 第一天得到100
     * 第三天得到200
     * 第7天得到1000
     * 第10天得到500
     * 第14天得到1000
     * 第21天得到2000
     */
    String pointListJson21 = "[{\"dayNum\":1,\"point\":100},{\"dayNum\":3,\"point\":200},{\"dayNum\":7,\"point\":1000},{\"dayNum\":10,\"point\":500},{\"dayNum\":14,\"point\":1000},{\"dayNum\":21,\"point\":2000}]";
    /**
     * 勋章数据接口拼成的字符串 7
     */
    String medalsListJson7 = "[{\"dayNum\":7,\"medalIconNot\":\"\",\"medalIconYes\":\"\",\"medalId\":\"M001\",\"medalName\":\"黑章\"}]";
    /**
     * 勋章数据接口拼成的字符串 14
     */
    String medalsListJson14 = "[{\"dayNum\":7,\"medalIconNot\":\"\",\"medalIconYes\":\"\",\"medalId\":\"M001\",\"medalName\":\"黑章\"},{\"dayNum\":14,\"medalIconNot\":\"\",\"medalIconYes\":\"\",\"medalId\":\"M001\",\"medalName\":\"蓝杖\"}]";
    /**
     * 勋章数据接口拼成的字符串 21
     */
    String medalsListJson21 = "[{\"dayNum\":7,\"medalIconNot\":\"\",\"medalIconYes\":\"\",\"medalId\":\"M001\",\"medalName\":\"黑章\"},{\"dayNum\":21,\"medalIconNot\":\"\",\"medalIconYes\":\"\",\"medalId\":\"M001\",\"medalName\":\"蓝杖\"},{\"dayNum\":14,\"medalIconNot\":\"\",\"medalIconYes\":\"\",\"medalId\":\"M001\",\"medalName\":\"皇冠\"}]";
}
