package unnamed;

public class ChainedAdLoader {
}
