// Stand-in for the city picker's JDCityConfig (liji.library.dev:citypickerview, not served).
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    /** Which levels the picker asks for. */
    public enum ShowType {
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private ShowType showType;

    private JDCityConfig(Builder builder) {
        this.showType = builder.showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {

        private ShowType showType = ShowType.PRO_CITY_DIS;

        public JDCityConfig build() {
            return new JDCityConfig(this);
        }
    }
}
