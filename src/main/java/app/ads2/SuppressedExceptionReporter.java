/*
 * Picks one ReporterStrategy when the class loads and sends every reportSuppressed call to it. The
 * choice depends on an integer read by reflection and on a boolean system property. If choosing or
 * building the strategy throws, FallbackReporter is used.
 */
package app.ads2;

import java.io.PrintStream;

import strings.StringDecoder;

public final class SuppressedExceptionReporter {
    public static final ReporterStrategy REPORTER;

    // Chooses the strategy from the platform SDK level read by reflection, falling back on any failure.
    static {
        Integer integer = null;
        ReporterStrategy strategy;
        try {
            // A reflection failure is only logged. integer stays null, so the choice continues as
            // if the level were below 19.
            try {
                integer = (Integer) Class.forName(StringDecoder.StringDecryptor("ScKit-c7783069330d9ea718c5bb9ad783bab7643e19b873ed10bc8de0963d5d8998f5", "ScKit-e746cde5a651eb46"))
                        .getField(StringDecoder.StringDecryptor("ScKit-2622a8de9e12c4d6caf6b716cdd1962b", "ScKit-e746cde5a651eb46")).get(null);
            } catch (Exception e) {
                System.err.println(StringDecoder.StringDecryptor("ScKit-7319ae162e24b68343f5626e7ec1b5a1167becac214405ccf9791c49265f265ba7b1e4a69aafa90e2010b69ae0147969aa1c04619f5c13de67fe5e104e1c83ea5bed6710e1a7cb2c0af49389e52d5010049f18c91780788c43c645c699812f87", "ScKit-e746cde5a651eb46"));
                e.printStackTrace(System.err);
            }
            // A level of 19 or more selects ModernReporter whatever the property says. Otherwise
            // Boolean.getBoolean picks FallbackReporter when the named system property is true,
            // and LegacyReporter when it is absent or holds anything else. For example, level 18
            // with the property unset gives LegacyReporter.
            strategy = integer != null && integer.intValue() >= 19 ? new ModernReporter()
                    : !Boolean.getBoolean(StringDecoder.StringDecryptor("ScKit-968c16155e172280a0f3c1f60b92b56d83eb4f873b131023c73765d136826d1567b21f07bf974fef1acf577af24cea2a34bbfd2ef8000983d0043674c24ab1b5b0f06ec9b4a9b74611b9291aa312a4c7", "ScKit-e746cde5a651eb46")) ? new LegacyReporter() : new FallbackReporter();
        } catch (Throwable e) {
            PrintStream err = System.err;
            String name = FallbackReporter.class.getName();
            int length = name.length();
            err.println(new StringBuilder(length + 133)
                    .append(StringDecoder.StringDecryptor("ScKit-00dc6dbbc1d6bf20d9fc08537769e5ed03fccfb00a587401f37bd99ef99e1f5116e642258be28979d4dc5fb6652960c0bb4cccc533bed65a048034d92d327f554bc7f54581491f72c87eb8f11f1ca95f544a0ca2a485ea514dff283d8351c980fa2dfc7d6bf6d404cd5d987cc4649f54", "ScKit-e746cde5a651eb46")).append(name)
                    .append(StringDecoder.StringDecryptor("ScKit-4eb33e0bddee46db2c19a7d3966e13ce61ab6148b917f1e6902ccf83ead491cc", "ScKit-3fa787d61868b55b")).toString());
            e.printStackTrace(System.err);
            strategy = new FallbackReporter();
        }
        REPORTER = strategy;
        if (integer != null) {
            integer.intValue();
        }
    }

    public static void reportSuppressed(Throwable th, Throwable th2) {
        REPORTER.report(th, th2);
    }
}
