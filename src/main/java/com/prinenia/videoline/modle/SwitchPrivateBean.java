/*
 * Plain data holder for a response made of an int code and a nested InfoDTO carrying account
 * figures and a privacy_switch setting. Callers read code, then reach into info through getInfo();
 * nothing here validates values or links fields together. All InfoDTO fields are independent, with
 * no derived or computed values.
 */
package com.prinenia.videoline.modle;

public class SwitchPrivateBean {


    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setInfo is called, so callers must check it before reading nested values.
     */
    private InfoDTO info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created on its own without a SwitchPrivateBean instance.
     */
    public static class InfoDTO {

        /**
         * Every field but privacy_switch is a primitive int, defaulting to 0 and unable to hold a
         * missing value.
         */
        private int coin;
        /**
         * The only String field here; it starts as null and holds whatever text the setter
         * receives.
         */
        private String privacy_switch;
        private int set_sea_andou;
        private int set_vodie_andou;
        private int month_aidou;
        private int score;
        private int today_aidou;
        private int aidou;
        private int set_andou;
        private int today_jifen;
        private int month_jifen;
        private int income;
        private int yesterday_aidou;
        private int auto_say;
        private int yesterday_jifen;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        /**
         * Returns null if setPrivacy_switch was never called, unlike the int getters, which return
         * 0.
         */
        public String getPrivacy_switch() {
            return privacy_switch;
        }

        public void setPrivacy_switch(String privacy_switch) {
            this.privacy_switch = privacy_switch;
        }

        public int getSet_sea_andou() {
            return set_sea_andou;
        }

        public void setSet_sea_andou(int set_sea_andou) {
            this.set_sea_andou = set_sea_andou;
        }

        public int getSet_vodie_andou() {
            return set_vodie_andou;
        }

        public void setSet_vodie_andou(int set_vodie_andou) {
            this.set_vodie_andou = set_vodie_andou;
        }

        public int getMonth_aidou() {
            return month_aidou;
        }

        public void setMonth_aidou(int month_aidou) {
            this.month_aidou = month_aidou;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getToday_aidou() {
            return today_aidou;
        }

        public void setToday_aidou(int today_aidou) {
            this.today_aidou = today_aidou;
        }

        public int getAidou() {
            return aidou;
        }

        public void setAidou(int aidou) {
            this.aidou = aidou;
        }

        public int getSet_andou() {
            return set_andou;
        }

        public void setSet_andou(int set_andou) {
            this.set_andou = set_andou;
        }

        public int getToday_jifen() {
            return today_jifen;
        }

        public void setToday_jifen(int today_jifen) {
            this.today_jifen = today_jifen;
        }

        public int getMonth_jifen() {
            return month_jifen;
        }

        public void setMonth_jifen(int month_jifen) {
            this.month_jifen = month_jifen;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public int getYesterday_aidou() {
            return yesterday_aidou;
        }

        public void setYesterday_aidou(int yesterday_aidou) {
            this.yesterday_aidou = yesterday_aidou;
        }

        public int getAuto_say() {
            return auto_say;
        }

        public void setAuto_say(int auto_say) {
            this.auto_say = auto_say;
        }

        public int getYesterday_jifen() {
            return yesterday_jifen;
        }

        /**
         * Like every setter here, stores the value as given with no range or sign check.
         */
        public void setYesterday_jifen(int yesterday_jifen) {
            this.yesterday_jifen = yesterday_jifen;
        }
    }
}
