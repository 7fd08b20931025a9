// Stand-in for the city picker's OnCityItemClickListener (liji.library.dev:citypickerview, not served).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** The person confirmed a province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** The person closed the picker without choosing. */
    public void onCancel() {
    }
}
