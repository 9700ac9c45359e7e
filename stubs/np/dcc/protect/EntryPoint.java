package np.dcc.protect;

/**
 * Stand-in for the protector's runtime, whose native library bound the method bodies. Those bodies
 * are now written in Java in place, so there is nothing left to bind.
 */
public final class EntryPoint {
	private EntryPoint() {
	}

	public static void stub(int index) {
	}
}
