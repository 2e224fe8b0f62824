package unnamed;

import java.util.List;

/** Three string lists of a config answer (ids, names, codes). */
public class ResponseLists {
    public List<String> ids;
    public List<String> names;
    public List<String> codes;
}
