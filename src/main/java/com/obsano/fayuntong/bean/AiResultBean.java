/*
 * Holds a generated-text reply: output carries the text with its finish reason and session id,
 * usage lists token counts per model, and request_id is kept at top level.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

public class AiResultBean {

    public OutputDTO output;
    public UsageDTO usage;
    public String request_id;

    public static class OutputDTO {

        public String finish_reason;
        public String session_id;
        public String text;
    }

    public static class UsageDTO {
        public List<ModelsDTO> models;

        public static class ModelsDTO {

            /**
             * Token counts are ints, so a missing value reads as 0.
             */
            public int output_tokens;
            public String model_id;
            public int input_tokens;
        }
    }
}
