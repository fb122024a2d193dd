/*
 * Holds the body of an AI chat request: an input object with a prompt string and a list of
 * messages, each made of a role and its content. Only setters are given. Each setter stores its
 * argument as is, with no checks.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

/**
 * The request to the AI chat service: the prompt and the recent messages with their roles.
 */
public class AiBean {

    private InputDTO input;

    public void setInput(InputDTO input) {
        this.input = input;
    }

    public static class InputDTO {
        private List<MessagesDTO> messages;
        private String prompt;

        public void setMessages(List<MessagesDTO> messages) {
            this.messages = messages;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        /**
         * Role is a free string; nothing here limits its values.
         */
        public static class MessagesDTO {
            private String role;
            private String content;

            public void setRole(String role) {
                this.role = role;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
