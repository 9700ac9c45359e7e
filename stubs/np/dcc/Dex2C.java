package np.dcc;

/**
 * Stand-in for the protector's marker annotation: it marks a method that was compiled to native code.
 */
public @interface Dex2C {
}
