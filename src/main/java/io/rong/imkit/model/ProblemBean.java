package io.rong.imkit.model;

/**
 * One entry of a question menu card: the entry's id and its text.
 */
public class ProblemBean {
    public String detailId;
    public String detailContent;

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }
}
