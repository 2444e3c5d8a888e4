package cn.jiguang.verifysdk.api;

/** Stand-in for JiGuang's JVerification (vendor repository only): a privacy link of the auth page. */
public class PrivacyBean {
    public final String name;
    public final String url;
    public final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
