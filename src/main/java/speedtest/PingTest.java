package speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

import strings.StringDecoder;

/**
 * Runs an external command with count and host and reads its output; latency and averageLatency
 * stay 0 when nothing matches.
 */
public class PingTest extends Thread{

	public String host = "";
	public double latency = 0;
	public double averageLatency = 0;
	public boolean finished = false;
	public int count;
	
	public PingTest(String container, int counts) {
		
		new HashMap<>();
		this.host = container;
		this.count = counts;
		
	}

	@Override
	public void run(){
		String divisor = StringDecoder.StringDecryptor("ScKit-629da894facf400e0da3ac345a00074b", "ScKit-b481b28f75a8f593");
		
		try {
			ProcessBuilder processBuilder = new ProcessBuilder(StringDecoder.StringDecryptor("ScKit-1345a83756cc978f0b00e3aa849885fa", "ScKit-b481b28f75a8f593"), StringDecoder.StringDecryptor("ScKit-6c1af18dcfb78a372837a671a9c1b59b", "ScKit-b481b28f75a8f593")+count, this.host);
            // Merged error output goes through the same reader, so failure text is read too.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(StringDecoder.StringDecryptor("ScKit-8b394ca08458afee509a35aed09a0cbc", "ScKit-b481b28f75a8f593"))) {
                    // Second-to-last field of a matching line; each match overwrites, so the last
                    // one wins.
                    this.latency = Double.parseDouble(line.split(divisor)[(line.split(divisor).length-2)].replace(StringDecoder.StringDecryptor("ScKit-1c6d056bb797d1a8bec2373db8f19cb2", "ScKit-b481b28f75a8f593"), ""));
                }
                if (line.startsWith(StringDecoder.StringDecryptor("ScKit-2ebf9ee827c5c2fb55ad45df07cc7697", "ScKit-b481b28f75a8f593"))) {
					// Fifth field after the split; reading stops at this line.
					this.averageLatency = Double.parseDouble(line.split(StringDecoder.StringDecryptor("ScKit-238ef0c4a831324f4ca8bfcb0cf08d65", "ScKit-17e69f43a4a7c424"))[4]);break;
                }
            }

            
            process.waitFor();
            reader.close();
		} catch (Exception e) {e.printStackTrace();}
        // Set even after an exception, so finished alone does not mean the values were read.
        this.finished = true;
	}

}
