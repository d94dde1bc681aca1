package api;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.json.JsonReader;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.ListFolderErrorException;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class dropboxApiHandler {
	
	/* 
	 * takes in a string that represents a directory path and returns a list of the file names in that directory
	 * Will access the local authfile/temp file containing necessary tokens
	 * DbxException is a superclass of ListFolderErrorException
	 * If the folder is empty, this method always returns an empty list.
	*/
	public static ArrayList<String> getList(
        String path
    ) throws IOException, ListFolderErrorException, DbxException {
        // This sets the root logger, so the WARNING level applies to every logger in the program,
        // not only Dropbox's.
        Logger.getLogger("").setLevel(Level.WARNING);
        DbxCredential credential = null;
        // Read auth file
        String argAuthFile = System.getProperty("user.dir") + "//lib//new.json";
        try {
            credential = DbxCredential.Reader.readFromFile(argAuthFile);
        }
        catch (JsonReader.FileLoadException ex) {
            // A load failure is only printed, so credential stays null and execution carries on.
            System.err.println("Error loading <auth-file>: " + ex.getMessage());
        }

        // Create Dropbox client
       DbxRequestConfig requestConfig = new DbxRequestConfig("examples-account-info");
       DbxClientV2 dbxClient = new DbxClientV2(requestConfig, credential);
       //return stuff
       ArrayList<String> answer = new ArrayList<String>();
       
      // Get files and folder metadata from the given Dropbox directory
       ListFolderResult result = dbxClient.files().listFolder(path);
       // Each call returns one page of entries, and the cursor from the last page fetches the next
       // page until getHasMore is false.
       while (true) {
    	   for (Metadata metadata : result.getEntries()) {
       		// Keeps the lowercased last path segment, so "/powerpoints/backbone/creed.pptx" gives
       		// "creed.pptx".
       		String[] temp = metadata.getPathLower().split("/");
       		answer.add(temp[temp.length - 1]);
    	   }
           if (!result.getHasMore()) {
           break;
        }
           result = dbxClient.files().listFolderContinue(result.getCursor());
        }
    	       
		return answer;
    }
	
}
