/*
 * Stores user, city, URL, menu and other app settings as key-value pairs through one SPUtils store
 * named "base", behind a lazily created singleton. Callers get the instance from init() and call
 * the typed setter and getter for each key; each pair reads and writes the same key constant.
 * Several static getters near the end return the key string itself rather than reading the store.
 */
package com.obsano.fayuntong.base;

import com.obsano.fayuntong.widget.SPUtils;

public class BaseSharedPreference {

    /**
     * One store shared by every accessor, so keys must stay distinct across this class.
     */
    private SPUtils utils;
    private final static String local = "local";//定位地址
    private final static String access_token = "access_token";
    private final static String PRIVACY = "privacy";
    private final static String UID = "uid";
    private final static String AD_SWITCH = "ad_switch";
    private final static String CITY = "city";//定位
    private final static String CITY_ID = "city_id";//城市id
    private final static String coin_name = "coin_name";
    private final static String coin_url = "coin_url";
    private final static String sugar_name = "sugar_name";//绿糖名
    private final static String sugar_url = "sugar_url";//专属商城

    private final static String boot_img = "boot_img";
    private final static String boot_link = "boot_link";

    private final static String apk_id = "apk_id";//apk id
    private final static String avatar = "avatar";
    private final static String nick_name = "nick_name";
    private final static String agreement_url = "agreement_url";//用户协议
    private final static String goods_id = "goods_id";//商品id
    private final static String first_level_team = "first_level_team";//一级代理标准
    private final static String second_level_team = "second_level_team";//二级代理标准
    private final static String CART = "cart";//购物车
    private final static String system_title = "system_title";//系统title
    private final static String secret_url = "secret_url";//隐私协议
    private final static String target_num = "target_num";//目标达成人数

    private final static String MENU_1 = "menu_1";
    private final static String MENU_2 = "menu_2";
    private final static String MENU_3 = "menu_3";
    private final static String MENU_4 = "menu_4";
    private final static String MENU_5 = "menu_5";

    private final static String loading_title = "loading_title";

    private final static String consult_url = "consult_url";

    private final static String circle_url = "circle_url";
    private final static String is_business = "is_business";//是否是商家

    /**
     * Stored as a string, not a boolean.
     */
    public void setIs_business(String is_business){
        this.utils.put(BaseSharedPreference.is_business,is_business);
    }

    public String getIs_business(){
        return this.utils.getString(is_business);
    }

    public void setAvatar(String avatar){
        this.utils.put(BaseSharedPreference.avatar,avatar);
    }

    public String getAvatar(){
        return this.utils.getString(avatar);
    }

    public void setConsultUrl(String url){
        this.utils.put(consult_url,url);
    }

    public String getConsultUrl(){
        return this.utils.getString(consult_url);
    }

    /**
     * Delegates to the shared store; every key in this class lives in that one store.
     */
    public void clear(){
        this.utils.clear();
    }

    /**
     * BaseApp.onCreate reads this flag to decide whether to run third-party setup at startup.
     */
    public void setPrivacy(boolean set){
        utils.put(PRIVACY,set);
    }

    public boolean getPrivacy(){
        return this.utils.getBoolean(PRIVACY);
    }
    /**
     * Reads the "cart" key, which no setter in this class writes.
     */
    public String getCART(){
        return this.utils.getString(CART);
    }

    public void setAccessToken(String accessToken){
        utils.put(access_token,accessToken);
    }
    public String getAccessToken(){
        return utils.getString(access_token);
    }

    public void setUID( String id){
        utils.put(UID,id);
    }
    public String getUID(){
        return utils.getString(UID);
    }

    public void setAdSwitch(String set){
        this.utils.put(AD_SWITCH,set);
    }

    public String getAdSwitch(){
        return this.utils.getString(AD_SWITCH);
    }

    public void setCITY(String setCITY){
        this.utils.put(CITY,setCITY);
    }

    public String getCITY(){
        return this.utils.getString(CITY);
    }

    /**
     * Setter and getter are cased differently (setCITYID, getCityId) but share the CITY_ID key.
     */
    public void setCITYID(String cityId){this.utils.put(CITY_ID,cityId);}

    public String getCityId(){return this.utils.getString(CITY_ID);}

    public void setLOCAL(String loc){this.utils.put(local,loc);}

    public String getLocal(){return this.utils.getString(local);}

    public void setCoin_name(String name){
        this.utils.put(coin_name,name);
    }
    public String getCoin_name(){
        return this.utils.getString(coin_name);
    }

    public void setCoinUrl(String url){
        this.utils.put(coin_url,url);
    }
    public String getCoin_url(){
        return this.utils.getString(coin_url);
    }

    /**
     * Null until the first init() call creates it.
     */
    private static BaseSharedPreference sp = null;

    /**
     * Private so instances come only from init().
     */
    private BaseSharedPreference(){
        utils = SPUtils.getInstance("base");
    }

    /**
     * Synchronized so two threads calling it at once cannot create two instances.
     */
    public static synchronized BaseSharedPreference init(){
        if (sp == null){
            sp = new BaseSharedPreference();
        }
        return sp;
    }


    public String getSugarName(){
        return this.utils.getString(sugar_name);
    }
    public void setSugarName(String name){
        this.utils.put(sugar_name,name);
    }

    public void setSugarUrl(String url){
        this.utils.put(sugar_url,url);
    }
    public String getSugarUrl(){
        return this.utils.getString(sugar_url);
    }
    public String getBootImg(){
        return this.utils.getString(boot_img);
    }
    public void setBootImg(String img){
        this.utils.put(boot_img,img);
    }

    public void  setBootLink(String link){
        this.utils.put(boot_link,link);
    }
    public String getBootLink(){
        return this.utils.getString(boot_link);
    }
    /**
     * Takes and returns a boxed Long.
     */
    public void setAPKID(Long id){
        this.utils.put(apk_id,id);
    }
    public Long getAPKID(){
        return this.utils.getLong(apk_id);
    }
    public void setNICK_NAME(String name){
        this.utils.put(nick_name,name);
    }
    public String getNICK_NAME(){
        return this.utils.getString(nick_name);
    }

    public String getGoodsId(){
        return this.utils.getString(goods_id);
    }
    public void setGoodsId(String id){
        this.utils.put(goods_id,id);
    }

    public String getSystemTitle(){
        return this.utils.getString(system_title);
    }
    public void setSystemTitle(String title){
        this.utils.put(system_title,title);
    }

    public String getFirstLevelTeam(){
        return this.utils.getString(first_level_team);
    }
    public void setFirstLevelTeam(String str){
        this.utils.put(first_level_team,str);
    }

    public String getSecondLevelTeam(){
        return this.utils.getString(second_level_team);
    }
    public void setSecondLevelTeam(String str){
        this.utils.put(second_level_team,str);
    }

    public String getAgreementUrl(){
        return this.utils.getString(agreement_url);
    }
    public void setAgreementUrl(String str){
        this.utils.put(agreement_url,str);
    }

    public String getSecretUrl(){
        return this.utils.getString(secret_url);
    }
    public void setSecretUrl(String str){
        this.utils.put(secret_url,str);
    }

    /**
     * Writes the "target_num" key; getTargetNum below does not read it back.
     */
    public void setTagetNum(String num){
        this.utils.put(target_num,num);
    }

    public void setMenu1(String name){
        this.utils.put(MENU_1,name);
    }

    /**
     * Static and reads nothing from the store: it always returns the key string "menu_1". getMenu2
     * to getMenu5 do the same with their own keys.
     */
    public static String getMenu1(){
        return MENU_1;
    }

    public void setMenu2(String name){
        this.utils.put(MENU_2,name);
    }

    public static String getMenu2(){
        return MENU_2;
    }

    public void setMenu3(String name){
        this.utils.put(MENU_3,name);
    }

    public static String getMenu3(){
        return MENU_3;
    }

    public void setMenu4(String name){
        this.utils.put(MENU_4,name);
    }

    public static String getMenu4(){
        return MENU_4;
    }

    public void setMenu5(String name){
        this.utils.put(MENU_5,name);
    }
    public static String getMenu5(){
        return MENU_5;
    }

    /**
     * Static: returns the key string "target_num", not the stored count.
     */
    public static String getTargetNum(){
        return target_num;
    }

    public void setLoadingTitle(String title){
        utils.put(loading_title,title);
    }

    /**
     * Static: returns the key string "loading_title", not the title stored by setLoadingTitle.
     */
    public static String getLoadingTitle(){
        return loading_title;
    }

    public void setCircleUrl(String url){
        this.utils.put(circle_url,url);
    }

    public String getCircleUrl(){
        return this.utils.getString(circle_url);
    }
}
