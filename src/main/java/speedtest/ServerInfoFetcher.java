package speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

/**
 * Makes two requests: the first fills firstValue and secondValue, the second fills serverNames and
 * serverDetails under the same index.
 */
public class ServerInfoFetcher extends Thread{

	public HashMap<Integer, String> serverNames = new HashMap<>();
	public HashMap<Integer, List<String>> serverDetails = new HashMap<>();
	public double firstValue = 0;
	public double secondValue = 0;
	public boolean finished = false;
	
	@Override
	public void run(){
		String divisor = StringDecoder.StringDecryptor("ScKit-708a789ae0ec6e68e80b41a946769c7a", "ScKit-ef0375edde2710cc");
		
		HttpURLConnection connection;
		int responseCode;
		try {
			connection = (HttpURLConnection) new URL(StringDecoder.StringDecryptor("ScKit-5d466aec6c8f90b82e31e596eb38e72b3d72639e7d31cab1d97d6f1ac44a6e561aa0cb20bd5cb21a87099eea77bdaf78", "ScKit-ef0375edde2710cc")).openConnection();
			responseCode = connection.getResponseCode();
		} catch (Exception e) {e.printStackTrace();return;}

		String secondKey = StringDecoder.StringDecryptor("ScKit-ba275d74e92ac5eb7052337780e4d473", "ScKit-ef0375edde2710cc");
		String firstKey = StringDecoder.StringDecryptor("ScKit-75b28ee25cf828979172a4cf1196265f", "ScKit-ef0375edde2710cc");
		String terminator = StringDecoder.StringDecryptor("ScKit-6d9571b140b83add4a91e6f1b14e6ede", "ScKit-ef0375edde2710cc");
		
		// Any other status leaves both values at 0 and still goes on to the second request.
		if(responseCode == HttpURLConnection.HTTP_OK) {
			
			// A line without the expected keys throws here and returns, so the server maps stay
			// empty and finished stays false.
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				String line;
				// only the first matching line is parsed
				while((line = reader.readLine()) != null) {if(line.contains(StringDecoder.StringDecryptor("ScKit-cee9c27739f9a567cc45d0a49adbb344", "ScKit-ef0375edde2710cc"))) {this.firstValue = Double.parseDouble(line.split(firstKey)[1].split(divisor)[0].replace(terminator, "")); this.secondValue = Double.parseDouble(line.split(secondKey)[1].split(divisor)[0].replace(terminator, "")); break;}}
				reader.close();
			} catch (Exception e) {e.printStackTrace();return;}

			
		}
		
		try {
			connection = (HttpURLConnection) new URL(StringDecoder.StringDecryptor("ScKit-5d466aec6c8f90b82e31e596eb38e72b3d72639e7d31cab1d97d6f1ac44a6e5643b931ac8f8147c2aaf2acc9116a8e0bb93da00a07315999022a873a0052c93e", "ScKit-ef0375edde2710cc")).openConnection();
			responseCode = connection.getResponseCode();
			if(responseCode == HttpURLConnection.HTTP_OK) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			
				String line;
				int index = 0;
				while((line = reader.readLine()) != null) {
					if(line.contains(StringDecoder.StringDecryptor("ScKit-2ccf822c6e17823cb788527d5e6f4e12", "ScKit-ef0375edde2710cc"))) {
						
						// String.split takes regular expressions, so the decoded markers are
						// matched as patterns; a missing marker throws and ends the whole listing.
						String serverName = line.split(StringDecoder.StringDecryptor("ScKit-e1b6fc23f8c32ef270874ae83c73d1d7", "ScKit-ef0375edde2710cc"))[1].split(terminator)[0];
						this.serverNames.put(index, serverName);
						// Fixed order: firstKey value, secondKey value, then five further fields.
						// Arrays.asList gives a fixed-size list.
						this.serverDetails.put(index, Arrays.asList(
								line.split(firstKey)[1].split(terminator)[0],
								line.split(secondKey)[1].split(terminator)[0],
								line.split(StringDecoder.StringDecryptor("ScKit-a56209467db3a5cd236cf541e0947699", "ScKit-ef0375edde2710cc"))[1].split(terminator)[0],
								line.split(StringDecoder.StringDecryptor("ScKit-5e3cf35d5884420ca78fb8b4f83cfac0", "ScKit-ef0375edde2710cc"))[1].split(terminator)[0],
								line.split(StringDecoder.StringDecryptor("ScKit-ad5f0ec0e9046e15ed6873712d727f3a", "ScKit-64cb8139324f019b"))[1].split(terminator)[0],
								line.split(StringDecoder.StringDecryptor("ScKit-c442f21473c9b62eaa37aeaa13d90aef", "ScKit-64cb8139324f019b"))[1].split(terminator)[0],
								line.split(StringDecoder.StringDecryptor("ScKit-084ce0d17aa30a04e4c1931b78b010b0", "ScKit-64cb8139324f019b"))[1].split(terminator)[0]));
						// Rises only on matching lines, so keys run 0..n-1 in response order in
						// both maps.
						index++;

					}
				}
				
				reader.close();
			}
			
		} catch (Exception e) {e.printStackTrace();}

		// Reached even if the second request failed or was not 200, leaving the maps empty or
		// partly filled.
		this.finished = true;
	}

	
}
