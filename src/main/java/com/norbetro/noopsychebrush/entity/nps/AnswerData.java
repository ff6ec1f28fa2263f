/*
 * Holds one submitted answer to a question as five strings, each starting empty, with plain
 * getters and setters. toString renders the five fields as a flat JSON-style object in a fixed key
 * order. It passes each value through escape so that quotes, backslashes and control characters
 * cannot break the surrounding string quotes.
 */
package com.norbetro.noopsychebrush.entity.nps;

/**
 * 题目的答案
 */
public class AnswerData {
    /**
     * 题目ID
     */
    private String QuestionId = "";

    /**
     * 问题类型
     */
    private String QuestionType = "";

    /**
     * 问题星级评分
     */
    private String QuestionStar = "";

    /**
     * 提交的答案
     */
    private String QuestionAnsNum = "";

    /**
     * 自定义附加答案
     */
    private String QuestionSelfAns = "";

    public String getQuestionAnsNum() {
        return QuestionAnsNum;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public String getQuestionSelfAns() {
        return QuestionSelfAns;
    }

    public String getQuestionStar() {
        return QuestionStar;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionAnsNum(String questionAnsNum) {
        QuestionAnsNum = questionAnsNum;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public void setQuestionSelfAns(String questionSelfAns) {
        QuestionSelfAns = questionSelfAns;
    }

    public void setQuestionStar(String questionStar) {
        QuestionStar = questionStar;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    @Override
    public String toString() {
        // Each value is wrapped in double quotes whatever its content, so numbers also come out as
        // strings: QuestionStar "5" gives "QuestionStar":"5".
        StringBuilder builder = new StringBuilder();
        builder.append("{").append("\"QuestionId\":\"").append(escape(QuestionId))
                .append("\", \"QuestionType\":\"").append(escape(QuestionType))
                .append("\", \"QuestionStar\":\"").append(escape(QuestionStar))
                .append("\", \"QuestionAnsNum\":\"").append(escape(QuestionAnsNum))
                .append("\", \"QuestionSelfAns\":\"").append(escape(QuestionSelfAns))
                .append("\"}");
        return builder.toString();
    }

    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

}
