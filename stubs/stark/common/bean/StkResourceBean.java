// Stand-in for the maker's SDK (stark.common): a picture of a tag, as StkApi answers it.
package stark.common.bean;

public class StkResourceBean {
    private String read_url;
    private String thumbnail_urls;

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_urls() {
        return thumbnail_urls;
    }
}
