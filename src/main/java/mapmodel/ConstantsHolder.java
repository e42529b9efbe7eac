package mapmodel;

public final class ConstantsHolder {
    public static int value;
}
