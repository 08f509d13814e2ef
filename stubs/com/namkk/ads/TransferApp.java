// Stand-in for the namkk ads "transfer app" helper: the settings of an app-transfer promotion (off unless set).
package com.namkk.ads;

public final class TransferApp {
    private boolean showDialog;
    private String idTransfer = "";
    private String imageTransfer = "";

    public TransferApp() {
    }

    public TransferApp(boolean showDialog, String idTransfer, String imageTransfer) {
        this.showDialog = showDialog;
        this.idTransfer = idTransfer;
        this.imageTransfer = imageTransfer;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public String getIdTransfer() {
        return idTransfer;
    }

    public String getImageTransfer() {
        return imageTransfer;
    }
}
