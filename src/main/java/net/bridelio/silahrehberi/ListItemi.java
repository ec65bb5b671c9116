/*
 * Holds one catalogue entry: a display name, a category text, a description text, a drawable
 * resource id for its image and a raw resource id for its sound. The list screen creates entries,
 * the adapter reads name, category and image, and the detail screen is sent name, description,
 * image and sound.
 */
package net.bridelio.silahrehberi;

public class ListItemi {
    public String isim;
    public String kategori;
    public String aciklama;
    public int resim;
    public int ses;

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    /**
     * The parameter order is name, description, category, which differs from the field order;
     * callers pass the description second.
     */
    public ListItemi(String isim, String aciklama, String kategori, int resim, int ses) {
        this.isim = isim;
        this.kategori = kategori;
        this.resim = resim;
        this.ses=ses;
        this.aciklama=aciklama;
    }

    public int getSes() {
        return ses;
    }

    public void setSes(int ses) {
        this.ses = ses;
    }

    public String getIsim() {
        return isim;
    }

    public void setIsim(String isim) {
        this.isim = isim;
    }

    public String getKategori() {
        return kategori;
    }

    public void setKategori(String kategori) {
        this.kategori = kategori;
    }

    public int getResim() {
        return resim;
    }

    public void setResim(int resim) {
        this.resim = resim;
    }


}
