/*
 * Provides a runtime exception for module loading that takes a message, a cause, both, or an int
 * code.
 */
package app.ads2;

import strings.StringDecoder;

public class ModuleLoadException extends RuntimeException {
    public ModuleLoadException(String str) {
        super(str);
    }

    public ModuleLoadException(String str, Throwable th) {
        super(str, th);
    }

    public ModuleLoadException(Throwable th) {
        super(th);
    }

    /**
     * Codes 1 and 2 each pick their own message; any other code uses the shared default message.
     */
    public ModuleLoadException(int i) {
        super(i != 1 ? i != 2 ? StringDecoder.StringDecryptor("ScKit-c8599a41b862f1ba4a41a08520beebb122244ee279eb645ef40196157470fccd", "ScKit-a39f52daa598e621") : StringDecoder.StringDecryptor("ScKit-900aec2f54b8d1af9cf785dcf492096e4c324b4b8e4766244a639379be903089d712e574e406c701a3ccea3b8d792bfe", "ScKit-a39f52daa598e621") : StringDecoder.StringDecryptor("ScKit-13f092f23065be6646862ac54e43f6ed8e8220f3e6183c081717661f66ef903d", "ScKit-a39f52daa598e621"));
    }
}
