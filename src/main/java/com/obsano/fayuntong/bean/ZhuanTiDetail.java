/*
 * A response envelope whose data field holds one record with its own list of question entries.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class ZhuanTiDetail {

    public String msg;
    public int code;
    public DataDTO data;

    public static class DataDTO {

        public String id;
        public String topicName;
        public String topicHeat;
        /**
         * topicHeat and topicHeatDefault are two stored strings; neither is derived from the other
         * here.
         */
        public String topicHeatDefault;
        /**
         * A single String, separate from the aiTopicQuestions list; the two are not kept in step
         * here.
         */
        public String questionList;
        public String updateBy;
        public String updateTime;
        public String remark;
        public String topicSort;
        public String topicStatus;
        public String createBy;
        public String createTime;
        public String preTopicImage;
        public String topicImage;
        /**
         * Null until assigned; each entry carries its own topicId and topicQuestion.
         */
        public List<AiTopicQuestionsDTO> aiTopicQuestions;

        public static class AiTopicQuestionsDTO {

            public String createBy;
            public String createTime;
            public String updateBy;
            public String updateTime;
            public String remark;
            public String id;
            public String topicId;
            public String topicQuestion;
        }
    }
}
