// Stand-in for the maker's SDK (stark.common): a tag or atlas that groups pictures (its own
// hashid names them in StkApi), as StkApi answers it.
package stark.common.bean;

public class StkAssembleTagResBean {
    private int id;
    private String name;
    private String hashid;
    private String resource_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getResource_url() {
        return resource_url;
    }
}
