package speedtest;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import strings.StringDecoder;

/**
 * Downloads from two URLs built on baseUrl and updates the public fields as it goes, so other
 * threads can poll currentSpeed; finished turns true only after run ends.
 */
public class DownloadSpeedTest extends Thread {
	
	public String baseUrl = "";
	
	public DownloadSpeedTest(String url) {
	
		baseUrl = url;

	}
	
	/**
	 * HALF_UP on the exact binary value, e.g. 0.125 to 2 places gives 0.13; NaN or Infinity make
	 * BigDecimal throw, so they return 0.0.
	 */
	public final double roundTo(double number, int decimals){
		if (decimals < 0) throw new IllegalArgumentException();

	    BigDecimal bd = null;
	    try {
	        bd = new BigDecimal(number);
	    } catch (Exception ex) {
	        return 0.0;
	    }
	    
	    bd = bd.setScale(decimals, RoundingMode.HALF_UP);
	    return bd.doubleValue();
	}
	
	public long startTime= 0;
	public double elapsedSeconds = 0;
	public int totalBytes = 0;
	public double speedMbps = 0;
	
	public boolean finished = false;
	
	public double currentSpeed = 0;
	public int durationLimit = 15;
	public HttpURLConnection connection = null;
	
	@Override
	public void run(){
		this.totalBytes = 0;
		ArrayList<String> downUrls = new ArrayList<>();
		downUrls.add(baseUrl+StringDecoder.StringDecryptor("ScKit-040f2567d8cf2ecee27eac080a130864d76f94251826f18431ab61bd371cade0", "ScKit-af762a8bbebbede9"));
		downUrls.add(baseUrl+StringDecoder.StringDecryptor("ScKit-d928fbd1ed64a98771d41f8504eac7ccd76f94251826f18431ab61bd371cade0", "ScKit-af762a8bbebbede9"));
		int responseCode = 0;
		// Set once, so elapsed time spans both URLs and each connection setup.
		this.startTime = System.currentTimeMillis();
		
		loop:for(String currentUrl : downUrls){
			try {
				URL url = new URL(currentUrl);
				this.connection = (HttpURLConnection) url.openConnection();
				responseCode = connection.getResponseCode();
			} catch (Exception e1) {e1.printStackTrace();}
			
			try {
				if (responseCode != HttpURLConnection.HTTP_OK) {System.out.println(StringDecoder.StringDecryptor("ScKit-10487dd0b4d100aad126f0b6036139c5a65adf1912afe25bb58cc7c6356c9cd1", "ScKit-af762a8bbebbede9"));continue;}
				
				byte[] chunk = new byte[10240];
				InputStream inputStream = this.connection.getInputStream();
				int bytesRead;
		
				while ((bytesRead = inputStream.read(chunk)) != -1) {
					this.totalBytes += bytesRead;
					this.elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000.0;
					
					if(this.totalBytes >= 0){
						// Mbit/s; the 8L keeps the product in long, e.g. 2,500,000 bytes in 2 s
						// gives 10.0. Before a millisecond passes this divides by zero and roundTo
						// yields 0.0.
						this.currentSpeed = this.roundTo(this.totalBytes * 8L / 1000000.0 / this.elapsedSeconds, 2);
					}else{
						this.currentSpeed = 0;
					}
					
					// Leaves both loops, so no further URL is tried after the limit.
					if(this.elapsedSeconds >= this.durationLimit) {break loop;}
				}
				
				inputStream.close();
				this.connection.disconnect();
			}catch(Exception e) {e.printStackTrace();continue;}
		
		}
		this.elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000.0;
		// Average over the whole run, all URLs together.
		this.speedMbps = (this.totalBytes * 8L) / 1000000.0 / this.elapsedSeconds;
		this.finished = true;
	}
	
}
