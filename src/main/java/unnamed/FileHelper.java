/*
 * Reads and writes UTF-8 text files line by line. readTable feeds each data line of a delimited
 * file to a RecordHandler as tokens from tokenize, optionally unquoted through unquoteAll and
 * unquote. readLines, writeLines and writeRegistry move whole files to and from lists and maps
 * through paths resolved by ApplicationStorage. readResourceText loads a file under
 * AppBase.RESOURCES_PATH as one string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class FileHelper
{   
    /**
     * Reads a text file and calls the provided handler with the tokens of each line
     */
    public static boolean readTable(String path, RecordHandler rhandler, 
            String delim, boolean removeQuotes) throws IOException
    {
        // False means there is no handler or the file is missing or unreadable; true means the
        // whole file was read.
        if(rhandler == null)
        {
            return false;
        }
        
        File f = new File(path);
        
        if(f == null || !f.exists() || !f.canRead())
        {
            return false;
        }
        
        FileInputStream fis = new FileInputStream(f);
        BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
        
        String line = "";
        int lineNum = 0;
        
        // the first line (header) is skipped
        line = br.readLine();
        // The second read gives the first data line. lineNum counts only the lines passed to the
        // handler, so blank lines and '#' lines take no number.
        line = br.readLine();
        while(line != null)
        {
            line = line.trim();
            if(!line.trim().equals("") && 
                    !line.trim().startsWith("#"))                
            {
                String[] temp = tokenize(line, delim);
                if(removeQuotes)
                {
                    unquoteAll(temp);
                }
                // StringTokenizer drops empty fields, so "name;" with delim ";" gives one token.
                // It is padded to {"name", ""} so the handler still gets an empty value.
                if(temp.length == 1 && line.indexOf(delim) > 0)
                {
                    temp = new String[] { temp[0], "" };
                }
                rhandler.handleRecord(lineNum, temp);
                lineNum++;
            }
            line = br.readLine();
        }
        br.close();         
        
        return true;
    }    
    
    public static String[] tokenize(String str, String delim)
    {
        int i = 0;
        // Each character of delim separates tokens and a run of separators counts as one, so
        // "a,,b" with "," gives {"a", "b"}; countTokens sizes the array exactly.
        StringTokenizer tokenizer = new StringTokenizer(str, delim);
        String[] temp = new String[tokenizer.countTokens()];
        while(tokenizer.hasMoreTokens())
        {
            temp[i] = tokenizer.nextToken();
            i++;
        }
        return temp;
    }

    private static void unquoteAll(String[] tokens)
    {
        for(int i=0;i<tokens.length;i++)
        {
            tokens[i] = unquote(tokens[i]);
        }
    }
    
    private static String unquote(String one)
    {
        if(one.startsWith("\"") && one.endsWith("\""))
        {
            StringBuffer sbuf = new StringBuffer(one);
            sbuf.deleteCharAt(one.length() - 1);
            sbuf.deleteCharAt(0);
            String stringv = sbuf.toString();
            
            // Deleting from the end keeps indexes in the unchanged copy stringv valid for sbuf.
            // Each search skips the character before the deleted quote, so doubled quotes
            // collapse: "a""b" becomes a""b, index 2 is deleted giving a"b, and the search from 0
            // finds none. A quote at index 0 stays.
            int lastQuote = stringv.lastIndexOf('"');
            while(lastQuote > 0)
            {                           
                sbuf.deleteCharAt(lastQuote);
                lastQuote = stringv.lastIndexOf('"', lastQuote - 2);
            }
            return sbuf.toString();
        }
        else
        {
            return one;
        }
    }   
    
    public static ArrayList readLines(String path) throws IOException
    {
        File f = ApplicationStorage.getInstance().resolveFile(path, false);
        ArrayList lines = new ArrayList();
        // A missing file gives an empty list, and the returned lines carry no terminators.
        if(f == null || !f.exists())
        {
            return lines;
        }
        
        FileInputStream fis = new FileInputStream(f);
        BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
        
        String line = "";
        line = br.readLine();
        
        while(line != null)
        {
           lines.add(line);
           line = br.readLine();
        }
        br.close();

        return lines;
    }
    
    public static void writeLines(String path, ArrayList lines) throws IOException
    {
        File f = ApplicationStorage.getInstance().resolveFile(path, false);
        
        if(!f.exists())
        {
           f.createNewFile();
        }
        
        // Existing content is replaced; each element is written through toString and ended by
        // '\n'.
        FileOutputStream fos = new FileOutputStream(f);
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));

        for(int i=0;i<lines.size();i++)
        {
            bw.write(lines.get(i).toString() + '\n');
        }
        bw.close();
    }   
      
	public static void writeRegistry(String path, Map map, String delim) throws IOException
	{
		File f = ApplicationStorage.getInstance().resolveFile(path, false);
		
		if(!f.exists())
		{
		   f.createNewFile();
		}
		
		FileOutputStream fos = new FileOutputStream(f);
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));
		
		// The '#' header is dropped by readTable, both as the first line and as a comment line.
		bw.write("#Registry File:"+new Date()+"\n");
		
		Iterator it = map.keySet().iterator();
		while(it.hasNext())
		{
			Object key = it.next();
			// Entries follow the map's own iteration order, and every value must be non-null
			// because toString is called on it.
			bw.write(key.toString() + delim + map.get(key).toString() + '\n');
		}
		
		bw.close();
	}
	
    /**
     * Reads the text resource with the given name into a single string
     */
    public static String readResourceText(String resource)
    {
        File f;
        
        f = new File(AppBase.RESOURCES_PATH + resource);
        
        if (!f.exists())
        {
            return "";
        }
        
        FileInputStream fis = null;
        BufferedReader reader = null;
        StringBuffer buffer = new StringBuffer();
        try
        {
            fis = new FileInputStream(f);
            
            reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
            
            String line = reader.readLine();
            while(line != null)
            {
                buffer.append(line);
                // Every line gets a trailing newline, so two lines "a" and "b" come back as
                // "a\nb\n"; a missing resource gives the empty string.
                buffer.append("\n");
                line = reader.readLine();
            }
            reader.close();
            fis.close();
        }
        
        catch (Exception ex)
        {
            // A read error is only printed, and the text gathered so far is still returned.
            ex.printStackTrace();
        }
        
        
        return buffer.toString();
    }
}
