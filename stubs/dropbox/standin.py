# Stand-in for Dropbox's API server, which can't be reached from here: serves files/ beside this
# script as the Dropbox tree over HTTPS on 127.0.0.1:443, listing folders in pages of 3 entries.
import json, os, ssl, time
from http.server import BaseHTTPRequestHandler, HTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


def find(path):
    """Matches each segment case-insensitively; gives (disk path, display path) or None."""
    disk, shown = os.path.join(HERE, "files"), ""
    for part in filter(None, path.split("/")):
        match = [n for n in os.listdir(disk) if n.lower() == part.lower()]
        if not match or not os.path.isdir(os.path.join(disk, match[0])):
            return None
        disk, shown = os.path.join(disk, match[0]), shown + "/" + match[0]
    return disk, shown


def entry(disk, shown, name):
    full, shown = os.path.join(disk, name), shown + "/" + name
    meta = {"name": name, "id": "id:" + shown.lower(), "path_lower": shown.lower(), "path_display": shown}
    if os.path.isdir(full):
        return {".tag": "folder", **meta}
    st = os.stat(full)
    when = time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime(st.st_mtime))
    return {".tag": "file", **meta, "client_modified": when, "server_modified": when,
            "rev": "%012x" % st.st_mtime_ns, "size": st.st_size}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        start, path = 0, body.get("path")
        if self.path == "/2/files/list_folder/continue":
            start, path = body["cursor"].split("|", 1)
        found = find(path)
        if found is None:
            return self.answer(409, {"error_summary": "path/not_found/",
                                     "error": {".tag": "path", "path": {".tag": "not_found"}}})
        names, end = sorted(os.listdir(found[0]), key=str.lower), int(start) + 3
        self.answer(200, {"entries": [entry(*found, n) for n in names[int(start):end]],
                          "cursor": "%d|%s" % (end, path), "has_more": end < len(names)})

    def answer(self, status, payload):
        data = json.dumps(payload).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


server = HTTPServer(("127.0.0.1", 443), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(os.path.join(HERE, "cert.pem"), os.path.join(HERE, "key.pem"))
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
