package unnamed;

public interface StringConstants {

    String constantOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantSix = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantEight = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantNine = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantEleven = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwelve = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantThirteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantFourteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantFifteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantSixteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantSeventeen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantEighteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantNineteen = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwenty = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwentyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constantTwentyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
}
