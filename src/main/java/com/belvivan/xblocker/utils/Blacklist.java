/*
 * Keeps a blocked-word list made of fixed built-in entries plus user words stored one per line in
 * the private file words_2.txt. read replaces the in-memory user words with the file contents,
 * while addWord and delete change them and rewrite the file through save. save sets the shared
 * is_updated preference flag, and isupdated reloads from the file and clears that flag, so
 * instances polling it pick up words changed elsewhere.
 */
package com.belvivan.xblocker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Blacklist {
    /**
     * Arrays.asList gives a fixed-size list; entries with \b are word-boundary markers that only
     * act when matched as regular expressions.
     */
    public List<String> keywords = Arrays.asList("\\bass\\b",
            "bdsm","bhabhi", "bikini", "blowjob", "boob", "chaturbate", "ejacuation", "fucked",
            "hentai","masturbat","\\bmilf\\b","\\bmilfs\\b", "onlyfans", "orgasm", "penis","porn","sex\\b", "sexy",
            "shemale", "threesome", "tits", "xhamster","tranny"); // built-in words, always part of getWords()
    private String filename = "words_2.txt";
    private Context context;
    public List<String> other_words=new ArrayList<>();

    private Boolean readbool;

    SharedPreferences pref;
    SharedPreferences.Editor editor;


    /**
     * Leaves context and preferences unset, so read, save, isupdated, addWord and delete need the
     * Context constructor.
     */
    public Blacklist(){}

    public Blacklist(Context context){
        this.context=context;
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        editor = pref.edit();
        read();
    }

    /**
     * Checks only user words, case-sensitively, and not the built-in keywords.
     */
    public boolean contains(String s){
       if(other_words==null){
           return false;
       }
        return other_words.contains(s);
    }


    /**
     * Returns a new list on each call, built-ins first; duplicates across the two lists are kept.
     */
    public List<String> getWords(){
        List<String> sum=new ArrayList<>();
        sum.addAll(keywords);
        sum.addAll(other_words);
        return sum;
    }

    public void read(){
        // The list is emptied in place before loading, so a reload does not double the words.
        if(other_words!=null)
      for(Iterator<String> it=other_words.iterator(); it.hasNext();){
          it.next();
          it.remove();
      }
      try{
        FileInputStream fis=context.openFileInput(filename);
        InputStreamReader inputStreamReader =
                new InputStreamReader(fis, StandardCharsets.UTF_8);
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
          String line = reader.readLine();
          while (line != null) {
              other_words.add(line);
            line = reader.readLine();
          }
        } catch (IOException e) {
          // Read errors are ignored; words read so far are kept.
        }
    } catch (FileNotFoundException e) {
          e.printStackTrace();
          // With no file yet, save creates it empty and raises is_updated.
          save();
      }

    }

 public void save(){
     FileOutputStream fos = null;
     try {
         fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
         for(int i=0;i<other_words.size();i++){
            fos.write(other_words.get(i).getBytes());
            fos.write("\n".getBytes());
         }
     } catch (FileNotFoundException e) {
         e.printStackTrace();
     } catch (IOException e) {
         e.printStackTrace();
     } finally {
         try {
             if(fos!=null){
                 fos.close();
             }
         } catch (IOException e) {
             e.printStackTrace();
         }

     }
     // The flag is set with a synchronous commit even when writing failed.
     editor.putBoolean("is_updated", true);
     editor.commit();
 }

 public boolean isupdated(){
    // The flag defaults to true, so the first check with no stored flag reloads; because the flag
    // is shared, whichever instance checks first clears it.
    if(pref.getBoolean("is_updated", true)){
        read();
     editor.putBoolean("is_updated", false);
     editor.apply();
     return true;
    }
    return false;
 }


 public void addWord(String word){
     String lowerCaseWord=word.toLowerCase();
      // For example, adding Foo stores foo, and adding FOO afterwards keeps one entry but still
      // rewrites the file.
      if(!other_words.contains(lowerCaseWord))
        other_words.add(lowerCaseWord);
     save();
 }

 public void delete(String word){
        if(other_words.contains(word.toLowerCase()))
            other_words.remove(word.toLowerCase());
        save();

 }


}
