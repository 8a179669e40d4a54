package com.prinenia.videoline.modle;

/**
 * The reply of getJifen, read for the greeting switch (auto_say non-zero = on).
 */
public class InfoAutoBean {

    private InfoDTO info;

    public InfoDTO getInfo() {
        return info;
    }

    public static class InfoDTO {
        private int auto_say;

        public int getAuto_say() {
            return auto_say;
        }
    }
}
