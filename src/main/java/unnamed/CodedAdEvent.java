package unnamed;

public class CodedAdEvent {

    private   int code;
    private   String label;

    public CodedAdEvent(){
    }

    public void setCode(int code) {
        long l1 = System.currentTimeMillis();
        this.code = code;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    public String getLabel() {
        long l1 = System.currentTimeMillis();
        String s = label;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return s;
    }

    public int getCode() {
        long l1 = System.currentTimeMillis();
        int i = code;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return i;
    }

    public void setLabel(String label) {
        long l1 = System.currentTimeMillis();
        this.label = label;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    @Override
    public String toString() {
        long l1 = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[]{},new byte[]{}) + code + StringDecoder.decode(new byte[]{},new byte[]{}) + label + '\'' + '}';
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905377L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return s;
    }

    public CodedAdEvent(int code, String label){
        this.code = code;
        this.label = label;
    }

}
