/*
 * Gson target for a user-detail response, with all fields nested under data. Fields missing from
 * the JSON stay null, or 0 for numbers.
 */
package com.prinenia.videoline.modle;

import java.util.List;

public class MyUserDetailBean {
    /**
     * Null when the response has no data object. The home-page fragments check for that before
     * reading fields.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Profile fields for one user. CuckooHomePageUserInfoFragment reads the nickname, age,
     * constellation, occupation, province, height, weight and signature.
     * CuckooHomePageImageFragment hands the whole object to ImageRowAdapter.images.
     */
    public static class DataDTO {
        private int is_id_auth;
        private String id;
        private String signature;
        private String constellation;
        /**
         * Each tag arrives as an object with a label_name field.
         */
        private List<LabelDTO> label;
        private String occupation;
        private String province;
        /**
         * Weight and height are strings, so they are shown exactly as sent.
         */
        private String weight;
        private String height;
        /**
         * An int code for sex. A missing value stays 0.
         */
        private int sex;
        private String user_nickname;
        private int guan_count;
        /**
         * A missing age stays 0 and is shown as "年龄：0".
         */
        private int age;
        private String km;
        private int video_deduction;
        private int voice_deduction;
        private int is_online;
        private String new_video;
        /**
         * Five separate image fields rather than a list. A missing image stays null.
         */
        private String img1;
        private String img2;
        private String img3;
        private String img4;
        private String img5;
        private String avatar;

        public int getIs_id_auth() {
            return is_id_auth;
        }

        public String getId() {
            return id;
        }

        public String getSignature() {
            return signature;
        }

        public String getConstellation() {
            return constellation;
        }

        public List<LabelDTO> getLabel() {
            return label;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getProvince() {
            return province;
        }

        public String getWeight() {
            return weight;
        }

        public String getHeight() {
            return height;
        }

        public int getSex() {
            return sex;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getGuan_count() {
            return guan_count;
        }

        public int getAge() {
            return age;
        }

        public String getKm() {
            return km;
        }

        public int getVideo_deduction() {
            return video_deduction;
        }

        public int getVoice_deduction() {
            return voice_deduction;
        }

        public int getIs_online() {
            return is_online;
        }

        public String getNew_video() {
            return new_video;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }

        public String getImg4() {
            return img4;
        }

        public String getImg5() {
            return img5;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * One tag, holding only its label_name text.
         */
        public static class LabelDTO {
            private String label_name;

            public String getLabel_name() {
                return label_name;
            }
        }
    }
}
