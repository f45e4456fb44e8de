// Stand-in for the maker's SDK (stark.common): a picture of an atlas, as StkApi answers it.
package stark.common.bean;

public class StkImgBean {
    private String read_url;
    private String thumbnail_url;

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
