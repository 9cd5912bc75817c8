package com.yy.game;

/**
 * The signed-in account that Unity gets with GooGleNativeIosLoginSuccess; Gson writes the fields
 * under these names.
 */
public class UserInfo {
    private String avatar;
    private String country;
    private String drivers;
    private String google_id;
    private String google_token;
    private String nickname;
    private String platformOs;
    private String timeStamp;
    private String uuid;
    private String packageName;
    private String version;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDrivers(String drivers) {
        this.drivers = drivers;
    }

    public void setGoogle_id(String google_id) {
        this.google_id = google_id;
    }

    public void setGoogle_token(String google_token) {
        this.google_token = google_token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatformOs(String platformOs) {
        this.platformOs = platformOs;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
