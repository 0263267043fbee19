/*
 * Observable holder for account fields, exposed both as public fields and through getters and
 * setters. Only setNickname, setHead_image_url, setParent_invite_code and setSign call
 * notifyPropertyChanged, so data-bound views refresh automatically for those four alone. Changing
 * any other field, including coin or level, updates no binding until a rebind or another
 * notification.
 */
package com.mivotec.study.bean;

import androidx.databinding.BaseObservable;

public final class AccountBean extends BaseObservable {

    /**
     * String fields start empty rather than null; the setters do not check their argument, so
     * passing null stores null.
     */
    public String token = "";
    public String userid = "";
    /**
     * Int fields default to 0 until set.
     */
    public int coin;
    public int level;
    public String nickname = "";
    public String head_image_url = "";
    public String invite_code = "";
    public String parent_invite_code = "";
    public int sex;
    public String sign = "";
    public int novice_guide_is_read;
    public int novice_guide_read_reward;
    public int novice_level;
    public int novice_test_is_show;
    public int bind_wechat;
    public String phone = "";
    public String province = "";
    public String city = "";
    public String current_medal_name = "";

    public final String getToken() {
        return this.token;
    }

    /**
     * The token and userid setters only assign and raise no binding notification.
     */
    public final void setToken(String str) {
        this.token = str;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String str) {
        this.userid = str;
    }

    public final int getCoin() {
        return this.coin;
    }

    /**
     * Assigns without notifying, so a bound coin display does not refresh from this call alone.
     */
    public final void setCoin(int i) {
        this.coin = i;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String str) {
        this.nickname = str;
        // The argument is the generated binding id for this property; it must match the id that
        // bindings listen on, or the view will not update.
        notifyPropertyChanged(12);
    }

    public final String getHead_image_url() {
        return this.head_image_url;
    }

    public final void setHead_image_url(String str) {
        this.head_image_url = str;
        notifyPropertyChanged(8);
    }

    public final String getInvite_code() {
        return this.invite_code;
    }

    public final void setInvite_code(String str) {
        // Unlike setParent_invite_code, this setter sends no change notification.
        this.invite_code = str;
    }

    public final String getParent_invite_code() {
        return this.parent_invite_code;
    }

    public final void setParent_invite_code(String str) {
        this.parent_invite_code = str;
        notifyPropertyChanged(14);
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setSex(int i) {
        this.sex = i;
    }

    public final String getSign() {
        return this.sign;
    }

    public final void setSign(String str) {
        this.sign = str;
        // Last of the four notifying setters; every setter after it only assigns.
        notifyPropertyChanged(20);
    }

    public final int getNovice_guide_is_read() {
        return this.novice_guide_is_read;
    }

    public final void setNovice_guide_is_read(int i) {
        this.novice_guide_is_read = i;
    }

    public final int getNovice_guide_read_reward() {
        return this.novice_guide_read_reward;
    }

    public final void setNovice_guide_read_reward(int i) {
        this.novice_guide_read_reward = i;
    }

    public final int getNovice_level() {
        return this.novice_level;
    }

    public final void setNovice_level(int i) {
        this.novice_level = i;
    }

    public final int getNovice_test_is_show() {
        return this.novice_test_is_show;
    }

    public final void setNovice_test_is_show(int i) {
        this.novice_test_is_show = i;
    }

    public final int getBind_wechat() {
        return this.bind_wechat;
    }

    public final void setBind_wechat(int i) {
        this.bind_wechat = i;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Phone, province and city are plain assignments with no notification.
     */
    public final void setPhone(String str) {
        this.phone = str;
    }

    public final String getProvince() {
        return this.province;
    }

    public final void setProvince(String str) {
        this.province = str;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final String getCurrent_medal_name() {
        return this.current_medal_name;
    }

    public final void setCurrent_medal_name(String str) {
        this.current_medal_name = str;
    }
}
