/*
 * Builds a consultation request through setters only. Each setter stores its argument unchanged,
 * with nothing validated or defaulted and no getters. Location is three name and id pairs
 * (province, city, region), and each part is set on its own, so nothing here keeps a name in step
 * with its id. Attached files are a list of InquiriesFilesDTO, each holding one file string.
 */
package com.obsano.fayuntong.bean;

import java.util.List;

/**
 * The consultation form sent as JSON: the case, the wishes, the evidence and its files, and
 * where the meeting is to be.
 */
public class ZiXunInfoBean {

    /**
     * Fields left unset stay null.
     */
    private String id;
    private String appointmentType;
    private String matter;
    private String expectation;
    private String evidenceDescribe;
    private List<InquiriesFilesDTO> inquiriesFiles;
    private String address;
    private String inquiryType;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String region;
    private String regionId;

    public void setId(String id) {
        this.id = id;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public void setExpectation(String expectation) {
        this.expectation = expectation;
    }

    public void setEvidenceDescribe(String evidenceDescribe) {
        this.evidenceDescribe = evidenceDescribe;
    }

    /**
     * The caller's list object is kept itself, not a copy, so adding to that list later also
     * changes this form.
     */
    public void setInquiriesFiles(List<InquiriesFilesDTO> inquiriesFiles) {
        this.inquiriesFiles = inquiriesFiles;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInquiryType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * One attachment per entry.
     */
    public static class InquiriesFilesDTO {
        private String file;

        public void setFile(String file) {
            this.file = file;
        }
    }
}
